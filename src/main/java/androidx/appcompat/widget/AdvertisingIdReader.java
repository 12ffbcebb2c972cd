package androidx.appcompat.widget;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.offerwall.ui.OfferwallFragment;

/**
 * The app's own merged lambda (kept in the package the minifier put it in), run off the main thread
 * by OfferwallFragment: kind 1 reads the advertising id that offer links carry as "gaid".
 */
public final class AdvertisingIdReader implements Runnable {
    public final OfferwallFragment fragment;
    public final int kind;

    public AdvertisingIdReader(OfferwallFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Without an id the links keep "gaid=" empty.
        try {
            fragment.defaultText = AdvertisingIdClient.getAdvertisingIdInfo(fragment.activity).getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
