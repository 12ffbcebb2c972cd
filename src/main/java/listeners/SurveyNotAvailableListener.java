/*
 * A single callback with no arguments, for when no survey is available.
 */
package listeners;

public interface SurveyNotAvailableListener {
    void onSurveyNotAvailable();
}
