package app.analytics.user;

import app.survey.ConfigProvider;
import app.survey.SdkConfiguration;
import app.survey.SurveyApi;
import app.survey.SurveyController;
import app.survey.SurveyStore;

/** Static inputs of the survey SDK's factories, published by SdkInitializer. */
public final class HandlerFactory {
    public static SdkConfiguration appKeyConfig;
    public static SdkConfiguration reporterConfig;
    public static SurveyController reporterController;
    public static ConfigProvider reporterConfigProvider;
    public static SurveyStore reporterUser;
    public static SurveyApi reporterKeySource;
}
