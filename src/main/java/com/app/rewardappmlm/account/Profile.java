/*
 * Shows the account menu and gives each entry a listener built with this activity and a kind
 * number. Where two entries share a listener class, the number tells them apart, as with invite
 * and logout or history and deletion. One message dialog and one progress dialog are created up
 * front and kept in public fields.
 */
package com.app.rewardappmlm.account;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.app.rewardappmlm.App;
import com.beingcoderz.seetube.R;

import app.account.listeners.ProfileFaqListener;
import app.account.listeners.ProfileHistoryDeleteListener;
import app.account.listeners.ProfileInviteLogoutListener;
import app.account.listeners.ProfileLeaderboardDeleteListener;
import app.account.listeners.ProfileNotificationLogoutListener;
import app.account.listeners.ProfileSupportListener;
import utils.PrefManager;

/** The account menu: links to the account screens, logout and account deletion. */
public class Profile extends Activity {
    public Context context;
    /** Shared by the logout and delete confirmations. */
    public Dialog dialog;
    public DialogBinding dialogBinding;
    public PrefManager session;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        context = this;
        // The session is read from App.session, which is set when the application starts.
        session = App.session;
        dialogBinding = new DialogBinding(this);
        dialog = dialogBinding.dialog;
        progressDialog = DialogBinding.progressDialog(this);
        findViewById(R.id.support).setOnClickListener(new ProfileSupportListener(this, 0));
        findViewById(R.id.faq).setOnClickListener(new ProfileFaqListener(this, 0));
        findViewById(R.id.notifications).setOnClickListener(new ProfileNotificationLogoutListener(this, 0));
        findViewById(R.id.leaderboard).setOnClickListener(new ProfileLeaderboardDeleteListener(this, 0));
        findViewById(R.id.history).setOnClickListener(new ProfileHistoryDeleteListener(this, 0));
        findViewById(R.id.invite).setOnClickListener(new ProfileInviteLogoutListener(this, 0));
        // Only the number 1 tells this listener apart from the invite entry's listener of the same
        // class.
        findViewById(R.id.logout).setOnClickListener(new ProfileInviteLogoutListener(this, 1));
        // This listener shares its class with the history entry and is told apart by the number 1.
        findViewById(R.id.deleteAccount).setOnClickListener(new ProfileHistoryDeleteListener(this, 1));
        // Back runs onBackPressed, so it acts the same as the system back key.
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    }
}
