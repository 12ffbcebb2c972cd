/*
 * A single callback with no arguments, for when the user rejects the survey.
 */
package listeners;

public interface UserRejectedSurveyListener {
    void onUserRejectedSurvey();
}
