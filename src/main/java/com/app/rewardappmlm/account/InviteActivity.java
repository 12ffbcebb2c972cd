/*
 * Shows the signed-in user's referral code and wires its copy, share, how-it-works, help and back
 * buttons to listeners given this activity, each with its own kind number.
 */
package com.app.rewardappmlm.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.app.rewardappmlm.App;
import com.beingcoderz.seetube.R;

import app.account.listeners.ActionClickListener;
import app.account.listeners.ActionClickListener2;
import app.account.listeners.ActivityClickListener;
import app.account.listeners.ClickHandler;
import common.ClickDispatcher;

/** The user's referral code: copy it, share it, read how inviting works. */
public class InviteActivity extends Activity {
    public static int INIT_FLAG;
    public Activity activity;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        activity = this;
        context = this;
        ((TextView) findViewById(R.id.referCode)).setText(App.session.getReferralCode());
        findViewById(R.id.copyButton).setOnClickListener(new ActivityClickListener(this, 1));
        findViewById(R.id.shareButton).setOnClickListener(new ClickHandler(this, 2));
        findViewById(R.id.howItWorks).setOnClickListener(new ActionClickListener(this, 3));
        findViewById(R.id.help).setOnClickListener(new ClickDispatcher(this, 4));
        findViewById(R.id.back).setOnClickListener(new ActionClickListener2(this, 2));
    }
}
