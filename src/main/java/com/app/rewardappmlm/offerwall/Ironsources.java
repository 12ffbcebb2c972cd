/*
 * Shows an offerwall for the current user through the IronSource SDK while a progress dialog
 * covers the wait. onCreate reads the app id and placement from the launching intent, initializes
 * the SDK for the offerwall unit only, and registers a listener. That listener either opens the
 * offerwall or shows a message and finishes, depending on whether an offerwall is available.
 * Closing the offerwall or a failure to show it also dismisses the dialog and ends the activity.
 * Pause and resume are passed on to the SDK.
 */
package com.app.rewardappmlm.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.beingcoderz.seetube.R;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

import utils.AppUtils;
import utils.PrefManager;

public class Ironsources extends Activity {
    public String logTag = "ironsources";

    public PrefManager userHelper;
    public ProgressDialog progressDialog;
    /**
     * Holds this activity so the anonymous listener below can pass it as a context, because inside
     * the listener `this` is the listener itself.
     */
    public Ironsources activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userHelper = new PrefManager(this);
        activity = this;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.show();

        // The extras must carry "appid" and "placement"; the placement is read later inside the
        // listener, so the bundle is kept final.
        final Bundle extras = getIntent().getExtras();

        // offerwall credits are handled through server-side callbacks
        SupersonicConfig.getConfigObj().setClientSideCallbacks(false);
        IronSource.init(this, extras.getString("appid"), IronSource.AD_UNIT.OFFERWALL);
        // Ties offerwall activity to the user id stored in PrefManager.
        IronSource.setUserId(userHelper.getUserId());
        IronSource.setAdaptersDebug(true);

        IronSource.setOfferwallListener(new OfferwallListener() {
            @Override
            public void onOfferwallAvailable(boolean b) {
                // The boolean argument is ignored, and availability is asked of the SDK again.
                if (IronSource.isOfferwallAvailable()) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    IronSource.showOfferwall(extras.getString("placement"));
                } else {
                    Log.e(logTag, "on Offerwall Available: No Offerwall Available ");
                    AppUtils.showMessage(activity, getString(R.string.no_offer_available));
                    // The listener is removed before finishing, so later SDK callbacks do not
                    // reach this finishing activity.
                    IronSource.removeOfferwallListener();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    finish();
                }
            }

            @Override
            public void onOfferwallOpened() {

            }

            @Override
            public void onOfferwallShowFailed(IronSourceError ironSourceError) {
                AppUtils.showMessage(activity, getString(R.string.no_offer_available));
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                finish();
            }

            @Override
            public boolean onOfferwallAdCredited(int i, int i1, boolean b) {
                return true;
            }

            @Override
            public void onGetOfferwallCreditsFailed(IronSourceError error) {
                Toast.makeText(activity, "" + error, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onOfferwallClosed() {

                // Asks the SDK for the credit balance, then finishes right away; onDestroy then
                // removes this listener.
                IronSource.getOfferwallCredits();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener and dismisses the dialog so neither outlives the destroyed
        // activity.
        IronSource.removeOfferwallListener();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        finish();
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The SDK is told about pause and resume so it can follow the activity lifecycle.
        IronSource.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);

    }

}
