/*
 * Static holders for the survey SDK's view-side objects, plus two small helpers. Every field
 * starts null and stays so until assigned, which is why readers such as PollfishOverlayActivity
 * check serviceController before using it.
 */
package common;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.WeakReference;

import app.survey.DeviceSource;
import app.survey.EventChannel;
import app.survey.IndicatorConfig;
import app.survey.ServiceController;
import app.survey.SurveyApi;
import kotlin.jvm.functions.Function0;

/** The survey SDK's shared view-side state, published by SdkInitializer. */
public final class ViewBindings {
    public static WeakReference<Context> contextRef;
    public static SurveyApi surveyApi;
    public static SurveyApi errorApi;
    public static DeviceSource deviceSource;
    public static IndicatorConfig indicatorConfig;
    public static ServiceController serviceController;
    public static EventChannel eventChannel;

    /** One hash step: (hash + value's hash) * 31, a null value counting 0. */
    public static int addHash(String value, int hash) {
        // Example: hash 1 with a null value gives (1 + 0) * 31 = 31; chained calls fold several
        // strings into one int, and large sums wrap around as int arithmetic does.
        return (hash + (value == null ? 0 : value.hashCode())) * 31;
    }

    public static void runOnMainThread(Context context, Function0 action) {
        // Posts to the context's main looper, so the action runs later on the UI thread even when
        // this is called from that thread.
        new Handler(context.getMainLooper()).post(action::invoke);
    }
}
