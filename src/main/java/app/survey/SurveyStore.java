package app.survey;

/** The stored user id and the survey flag. */
public interface SurveyStore {
    void clearCachedValue();

    Result<String> loadString();

    Result<Boolean> loadFlag();
}
