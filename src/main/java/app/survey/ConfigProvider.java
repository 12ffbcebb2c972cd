package app.survey;

/** Device and app facts sent with requests and error events. */
public interface ConfigProvider {
    SurveyParams getParams();

    String getTimestamp();
}
