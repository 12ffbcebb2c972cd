/*
 * Opens an offerwall through the singleton OfferwallManager. It first fills the process-wide
 * OfferConfig with the app id and secret key from the intent extras and the session user id.
 * onCreate shows a progress dialog, initializes the manager and attaches a listener. The listener
 * dismisses the dialog once the offerwall shows and finishes the activity when the offerwall
 * closes; all its other callbacks do nothing. Any exception during setup is shown as a toast and
 * ends the activity, and onDestroy detaches the listener from the manager.
 */
package com.app.rewardappmlm.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.app.rewardappmlm.App;

import config.OfferConfig;
import listener.OfferError;
import listener.OfferListener;
import manager.OfferwallManager;

public class O_Offertoro extends Activity {
    public OfferListener listener;
    public OfferwallManager offerwallManager;
    public ProgressDialog progressDialog;
    public static final int defaultCode = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.show();
        Bundle extras = getIntent().getExtras();

        try {
            // OfferConfig is shared across launches, so each field is overwritten here rather than
            // left from a previous launch.
            final OfferConfig config = OfferConfig.getInstance();
            final String appId = extras.getString("app_id");
            final String secretKey = extras.getString("secret_key");
            final String userId = App.session.getUserId();
            config.appId = appId;
            config.secretKey = secretKey;
            config.userId = userId;
            // The three extra fields are reset to null so values set elsewhere are not sent with
            // this user's requests.
            config.extraOne = null;
            config.extraTwo = null;
            config.extraThree = null;


            offerwallManager = OfferwallManager.getInstance();
            // Only the show-success and closed callbacks act; rewards, failures and errors are
            // ignored here.
            listener = new OfferListener() {
                @Override
                public void onOfferShowSuccess(String s) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onOfferShowAttempt(String s, @Nullable OfferError offerError) {

                }

                @Override
                public void onOfferRewarded(String s, int i, @Nullable String s1) {

                }

                @Override
                public void onOfferwallClosed(String s) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Finishing leads to onDestroy, which detaches this listener from the manager.
                    finish();
                }

                @Override
                public void onOfferAvailable(String s) {

                }

                @Override
                public void onOfferFailed(String s, @Nullable OfferError offerError) {

                }

                @Override
                public void onOfferCancelled(String s) {

                }

                @Override
                public void onOfferClicked(String s) {

                }

                @Override
                public void onCancelShowAttempt(String s) {

                }

                @Override
                public void onError(int i, String s, String s1) {

                }
            };
            offerwallManager.initialize(this);
            // The manager keeps the listener in a public field, which is why onDestroy must clear
            // it.
            offerwallManager.listener = listener;
        } catch (Exception error) {
            // Example: if the intent has no extras, extras.getString throws a NullPointerException
            // that is caught here; a null message shows as the text "null", and the activity ends.
            Toast.makeText(this, "" + error.getMessage(), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The manager singleton lets go of this activity's listener, unless a later launch
        // replaced it; then this activity's own fields are cleared.
        if (offerwallManager != null && offerwallManager.listener == listener) {
            offerwallManager.listener = null;
        }
        // Dropping these references lets the anonymous listener, which holds this activity, be
        // collected.
        listener = null;
        offerwallManager = null;
        super.onDestroy();
    }

}
