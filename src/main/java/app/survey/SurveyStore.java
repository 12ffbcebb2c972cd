package app.survey;

/** The stored user id and the survey flag. */
public interface SurveyStore {
    void clearUserId();

    Result<String> loadUserId();

    Result<Boolean> checkAvailability();
}
