package app.survey;

/** Where the shown survey's parameters are kept. */
public interface SurveyDataStore {
    OverlayParams getParams();

    SdkConfiguration getConfiguration();
}
