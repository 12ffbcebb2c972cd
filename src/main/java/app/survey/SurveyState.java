/*
 * Two queries that return results: the user id and survey availability.
 */
package app.survey;

public interface SurveyState {
    Result<String> loadUserId();
    Result<Boolean> checkAvailability();
}
