// Stand-in for the ironSource SDK's IronSource entry class. The offerwall service cannot be had: after init the
// stand-in wall is available when offerwallAvailable is set; shown, it opens and closes with nothing to credit.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

public class IronSource {

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER
    }

    public static boolean offerwallAvailable = true;
    public static String appKey;
    public static String userId;
    private static boolean initialized;
    private static OfferwallListener offerwallListener;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        ContextProvider.getInstance().updateAppContext(activity.getApplicationContext());
        IronSource.appKey = appKey;
        initialized = true;
    }

    public static void setUserId(String userId) {
        IronSource.userId = userId;
    }

    public static void setAdaptersDebug(boolean enabled) {
    }

    /**
     * The listener hears of the wall's availability on the main thread.
     */
    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (offerwallListener == listener) {
                listener.onOfferwallAvailable(isOfferwallAvailable());
            }
        });
    }

    public static void removeOfferwallListener() {
        offerwallListener = null;
    }

    public static boolean isOfferwallAvailable() {
        return initialized && offerwallAvailable;
    }

    public static void showOfferwall(String placement) {
        OfferwallListener listener = offerwallListener;
        if (listener == null) {
            return;
        }
        if (!isOfferwallAvailable()) {
            listener.onOfferwallShowFailed(new IronSourceError(1007, "Offerwall not available"));
            return;
        }
        listener.onOfferwallOpened();
        listener.onOfferwallClosed();
    }

    public static void getOfferwallCredits() {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
