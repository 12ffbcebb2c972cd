package app.survey;

/** What the gate read: the user id and the survey flag. */
public final class SurveyPayload {
    public final String userId;
    public final Boolean flag;

    public SurveyPayload(String userId, Boolean flag) {
        this.userId = userId;
        this.flag = flag;
    }
}
