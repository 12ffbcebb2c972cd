package app.survey;

/** Device facts sent along with a request, and when they were read. */
public final class RequestExtras {
    public final SurveyParams params;
    public final String timestamp;

    public RequestExtras(SurveyParams params, String timestamp) {
        this.params = params;
        this.timestamp = timestamp;
    }
}
