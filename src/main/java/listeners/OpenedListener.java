/*
 * A single callback with no arguments, for when the survey opens.
 */
package listeners;

public interface OpenedListener {
    void onSurveyOpened();
}
