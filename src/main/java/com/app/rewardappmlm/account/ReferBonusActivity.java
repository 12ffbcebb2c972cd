/*
 * Runs the referral bonus flow on one screen: the unverified part takes an email and an OTP, and
 * the verified part takes a referral code. onCreate picks which part shows from the stored
 * EMAIL_VERIFIED value and hands the buttons to listeners given this activity. showLoading,
 * hideLoading and showResult are public so that progress and outcomes can be shown from outside.
 */
package com.app.rewardappmlm.account;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.rewardappmlm.App;
import com.beingcoderz.seetube.R;

import app.account.listeners.ActionClickListener;
import app.account.listeners.ActionClickListener2;
import app.account.listeners.ActivityClickListener;
import app.account.listeners.ClickHandler;
import common.ClickDispatcher;
import utils.PrefManager;

/**
 * Referral bonus: the email is verified with an OTP, then a referral code claims the bonus.
 */
public class ReferBonusActivity extends Activity {
    public Context context;
    public Binding binding;
    public PrefManager prefManager;
    public Dialog dialog;
    public DialogBinding dialogBinding;
    public ProgressDialog progressDialog;
    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean otpSent;

    public static final class Binding {
        public final View unverifiedLayout;
        public final View verifiedLayout;
        public final View otpLayout;
        public final EditText emailInput;
        public final View sendOtpButton;
        public final TextView otpLabel;
        public final EditText codeInput;
        public final EditText referCodeInput;
        public final View verifyButton;

        Binding(Activity a) {
            unverifiedLayout = a.findViewById(R.id.unverifiedLayout);
            verifiedLayout = a.findViewById(R.id.verifiedLayout);
            otpLayout = a.findViewById(R.id.otpLayout);
            emailInput = a.findViewById(R.id.emailInput);
            sendOtpButton = a.findViewById(R.id.sendOtpButton);
            otpLabel = a.findViewById(R.id.otpLabel);
            codeInput = a.findViewById(R.id.codeInput);
            referCodeInput = a.findViewById(R.id.referCodeInput);
            verifyButton = a.findViewById(R.id.verifyButton);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_bonus);
        context = this;
        binding = new Binding(this);
        prefManager = App.session;
        dialogBinding = new DialogBinding(this);
        dialog = dialogBinding.dialog;
        dialogBinding.firstButton.setOnClickListener(new ActionClickListener(this, 5));
        // The second button gets its own listener, even though showResult hides that button after
        // a successful step.
        dialogBinding.secondButton.setOnClickListener(new ClickDispatcher(this, 6));
        progressDialog = DialogBinding.progressDialog(this);
        // Only the exact string "true" counts as verified; a missing value, null or any other text
        // keeps the layout's own default visibility. Writing "true".equals first also means a null
        // value never has equals called on it.
        if ("true".equals(prefManager.getString("EMAIL_VERIFIED"))) {
            binding.unverifiedLayout.setVisibility(View.GONE);
            binding.verifiedLayout.setVisibility(View.VISIBLE);
        }
        binding.sendOtpButton.setOnClickListener(new ActivityClickListener(this, 3));
        // The send and submit OTP buttons both get listener kind 3, so one handler serves both of
        // them.
        findViewById(R.id.submitOtpButton).setOnClickListener(new ActivityClickListener(this, 3));
        binding.verifyButton.setOnClickListener(new ClickHandler(this, 4));
        findViewById(R.id.back).setOnClickListener(new ActionClickListener2(this, 4));
    }

    public void showLoading() {
        progressDialog.show();
    }

    public void hideLoading() {
        progressDialog.dismiss();
    }

    /** A failed step also offers the close button. */
    public void showResult(String title, String message, boolean success) {
        // For example, showResult(title, message, true) passes null as the second text, which
        // leaves only OK; with false, the second button shows the close text.
        dialogBinding.set(title, message, getString(R.string.ok), success ? null : getString(R.string.close));
        dialog.show();
    }
}
