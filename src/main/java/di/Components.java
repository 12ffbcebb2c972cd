/*
 * Static slots for the survey SDK's shared components, each null until something assigns it.
 * requestChain reads configProvider and controller at the moment it is called. It must therefore
 * run after both are set, or the new chain receives them as null.
 */
package di;

import android.content.Context;

import java.lang.ref.WeakReference;

import app.survey.BackgroundDispatcher;
import app.survey.BoundQuery;
import app.survey.ConfigProvider;
import app.survey.EventLogger;
import app.survey.RequestChain;
import app.survey.ResourceLoader;
import app.survey.SurveyController;
import app.survey.AssetCache;
import app.survey.SurveyStore;
import reporting.ErrorSender;

/** The SDK's shared components, published by SdkInitializer. */
public final class Components {
    public static WeakReference<Context> contextRef;
    public static ResourceLoader resourceLoader;
    public static AssetCache assetCache;
    public static SurveyStore surveyStore;
    public static ConfigProvider configProvider;
    public static SurveyController controller;
    public static ErrorSender errorSender;
    public static EventLogger logger;
    public static BackgroundDispatcher dispatcherProvider;

    /** A new chain that builds the base request parameters from an SdkConfiguration. */
    public static RequestChain requestChain() {
        // Nothing is cached: every call wraps the current configProvider in a new BoundQuery and
        // builds a fresh chain around it.
        return new RequestChain(new BoundQuery(configProvider, 0), null, controller, 0);
    }
}
