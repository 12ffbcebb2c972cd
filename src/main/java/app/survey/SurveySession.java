package app.survey;

/** The controller's session, as the error event reads it. */
public final class SurveySession {
    public final long startedAt = System.currentTimeMillis();
}
