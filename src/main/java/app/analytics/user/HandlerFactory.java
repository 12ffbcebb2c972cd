package app.analytics.user;

import android.os.Handler;
import android.os.Looper;

import app.survey.ConfigProvider;
import app.survey.SdkConfiguration;
import app.survey.SurveyApi;
import app.survey.SurveyController;
import app.survey.SurveyStore;

/**
 * The shared handler of the main thread, and the static inputs of the survey SDK's factories, published by
 * SdkInitializer.
 */
public final class HandlerFactory {
    private static Handler mainHandler;
    public static SdkConfiguration sdkConfiguration;
    public static SdkConfiguration reporterConfig;
    public static SurveyController reporterController;
    public static ConfigProvider reporterConfigProvider;
    public static SurveyStore reporterUser;
    public static SurveyApi reporterKeySource;

    public static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
