package com.app.rewardappmlm.offerwall;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.app.rewardappmlm.App;

import ai.bitlabs.sdk.BitLabs;
import app.listeners.ActivityClickCallback;
import app.listeners.ObjectCallback;

/**
 * Opens the BitLabs survey wall (extra "token"). No survey: ActivityClickCallback tells the user and
 * finishes; an error: ObjectCallback logs it and this screen finishes.
 */
public class O_Bitlab extends Activity {
    public static int counter;
    public String tag = "O_Bitlab";
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.show();
        // The kind only chooses onClick's target; onSurveyUnavailable always acts on this screen.
        ActivityClickCallback unavailable = new ActivityClickCallback(this, 0);
        ObjectCallback errors = new ObjectCallback(this);
        BitLabs.INSTANCE.init(this, getIntent().getStringExtra("token"), App.session.getUserId());
        BitLabs.INSTANCE.checkSurveys(hasSurveys -> {
            if (hasSurveys) {
                progressDialog.dismiss();
                BitLabs.INSTANCE.launchOfferWall(this);
                finish();
            } else {
                unavailable.onSurveyUnavailable();
            }
        }, e -> {
            errors.onError();
            progressDialog.dismiss();
            finish();
        });
    }
}
