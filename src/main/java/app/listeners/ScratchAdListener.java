/*
 * Listens to an ad shown on the scratch screen, and only the hidden event does anything. When the
 * ad closes, the progress dialog is shown if it is not already visible. A claim request for
 * activity.currentReward is then posted, and ScratchClaimCallback handles the reply and dismisses
 * that dialog.
 */
package app.listeners;

import android.util.Log;

import com.app.rewardappmlm.activities.ScratchActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import network.ApiClient;
import network.ApiService;
import utils.AppUtils;

public final class ScratchAdListener implements AdDisplayListener {
    public final ScratchActivity activity;

    public ScratchAdListener(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adHidden(final Ad ad) {
        // claim the scratch reward once the ad is closed
        Log.e("ScratchActivity", "cr: " + this.activity.currentReward);
        // The isShowing check keeps show from being called on a dialog that is already visible.
        if (!this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.show();
        }
        // currentReward is read when the ad closes, so whatever it holds at that moment is
        // claimed, together with the arguments 1 and 1.
        ApiClient.getClient().create(ApiService.class).postAction(AppUtils.buildRequest(this.activity.currentReward, 1, 1)).enqueue(new ScratchClaimCallback(this.activity));
    }

    @Override
    public void adDisplayed(final Ad ad) {
    }

    @Override
    public void adClicked(final Ad ad) {
    }

    @Override
    public void adNotDisplayed(final Ad ad) {
    }
}
