package com.app.rewardappmlm.account;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.beingcoderz.seetube.R;

import app.account.listeners.ActionClickListener;
import app.account.listeners.ActionClickListener2;
import app.account.listeners.ActivityClickListener;
import app.account.listeners.ClickHandler;
import app.account.listeners.NavigationClickListener;
import app.ui.views.WebLayoutBinding;

/**
 * First screen without a session: the policy has to be accepted, then login or sign-up opens.
 */
public class LoginMainActivity extends Activity {
    public Activity activity;
    /** The policy dialog; policyDialog is the same dialog. */
    public Dialog dialog;
    public Dialog policyDialog;
    public PolicyBinding policyBinding;
    /** Set when the policy was accepted. */
    public boolean dialogClosed;
    public Dialog exitDialog;
    public View startButton;
    public View authLayout;

    /** The policy page and its two buttons (layout_web). */
    public static final class PolicyBinding {
        public final WebView webView;
        public final View acceptButton;
        public final View declineButton;

        PolicyBinding(WebLayoutBinding web) {
            webView = web.webView;
            acceptButton = web.positiveButton;
            declineButton = web.negativeButton;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_main);
        activity = this;
        WebLayoutBinding web = WebLayoutBinding.inflate(getLayoutInflater());
        policyBinding = new PolicyBinding(web);
        dialog = policyDialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_policy);
        ((ViewGroup) dialog.findViewById(R.id.policyContainer)).addView(web.rootView);
        dialog.findViewById(R.id.closePolicy).setOnClickListener(new ActionClickListener(this, 4));
        exitDialog = DialogBinding.exitDialog(this, new ActionClickListener2(this, 3));
        startButton = findViewById(R.id.startButton);
        authLayout = findViewById(R.id.authLayout);
        startButton.setOnClickListener(new ClickHandler(this, 3));
        findViewById(R.id.loginButton).setOnClickListener(new NavigationClickListener(this, 2));
        findViewById(R.id.signupButton).setOnClickListener(new ActivityClickListener(this, 2));
    }

    /** The Kotlin listener reads the accepted flag under this name. */
    public boolean getPolicyAccepted() {
        return dialogClosed;
    }

    /** After the policy: shows the login and sign-up buttons. */
    public void continueLogin() {
        startButton.setVisibility(View.GONE);
        authLayout.setVisibility(View.VISIBLE);
    }

    /** The policy was accepted. */
    public void proceed() {
        continueLogin();
    }

    @Override
    public void onBackPressed() {
        exitDialog.show();
    }
}
