/*
 * A single callback with no arguments, for when a survey completes.
 */
package listeners;

public interface SurveyCompletedListener {
    void onSurveyCompleted();
}
