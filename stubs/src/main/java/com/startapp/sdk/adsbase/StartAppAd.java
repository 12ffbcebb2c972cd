// Stand-in for the Start.io SDK's interstitial ad: no ad network here, so an ad is "displayed" and closed at once.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    /** Reports the ad as displayed and then hidden, on the main thread. */
    public boolean showAd(AdDisplayListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
        return true;
    }
}
