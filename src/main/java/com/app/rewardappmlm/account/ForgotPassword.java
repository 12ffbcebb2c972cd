/*
 * Resets a password on one screen through three requests that share a single submit button: send
 * an OTP to the typed email, verify the typed code, then post the new password. The fields
 * sendOtpStage, verifyOtpStage and codeVerified choose what submit sends and which entry is
 * visible. Each request is enqueued with a callback that is given this activity. Its public
 * methods hide the progress dialog, reveal the code or password entry, and show a result dialog.
 */
package com.app.rewardappmlm.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.beingcoderz.seetube.R;
import com.google.android.material.textfield.TextInputEditText;

import app.account.listeners.ActionClickListener;
import app.account.listeners.CloseActivityListener;
import app.account.listeners.DismissDialogListener;
import app.account.listeners.ForgotPasswordCallback;
import app.account.listeners.ResetPasswordCallback;
import app.account.listeners.VerifyCodeCallback;
import common.ClickDispatcher;
import network.ApiClient;
import network.ApiService;

/**
 * Password reset in three steps: send an OTP to the email, verify it, set the new password.
 */
public class ForgotPassword extends Activity {
    public static int INIT_FLAG;
    public Activity activity;
    public Context context;
    public Binding binding;
    public Dialog dialog;
    public DialogBinding dialogBinding;
    public ProgressDialog progressDialog;
    /**
     * Starts true while codeVerified starts false, so a fresh screen's first submit sends the OTP
     * request.
     */
    public boolean sendOtpStage = true;
    public boolean verifyOtpStage;
    public boolean codeVerified;
    /**
     * The reset request reads the email from this field, not from the input field.
     */
    public String verifiedEmail;

    public static final class Binding {
        public final TextInputEditText inputField;
        public final View otpLayout;
        public final PinEntryEditText pinEntry;
        public final View passwordLayout;
        public final EditText passwordInput;
        public final Button submitButton;

        Binding(Activity a) {
            inputField = a.findViewById(R.id.inputField);
            otpLayout = a.findViewById(R.id.otpLayout);
            pinEntry = a.findViewById(R.id.pinEntry);
            passwordLayout = a.findViewById(R.id.passwordLayout);
            passwordInput = a.findViewById(R.id.passwordInput);
            submitButton = a.findViewById(R.id.submitButton);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        activity = this;
        context = this;
        binding = new Binding(this);
        dialogBinding = new DialogBinding(this);
        dialog = dialogBinding.dialog;
        dialogBinding.firstButton.setOnClickListener(new ActionClickListener(this, 0));
        progressDialog = DialogBinding.progressDialog(this);
        binding.submitButton.setOnClickListener(v -> submit());
        findViewById(R.id.backToLogin).setOnClickListener(new ClickDispatcher(this, 1));
    }

    /** One button for the three steps, by the current stage. */
    void submit() {
        ApiService api = ApiClient.getClient().create(ApiService.class);
        // The email is trimmed before it is sent. The progress dialog shows before any branch runs
        // and is not dismissed here, so it stays up until hideProgress or hideLoading is called.
        String email = binding.inputField.getText().toString().trim();
        progressDialog.show();
        if (sendOtpStage) {
            api.sendOtp(email).enqueue(new ForgotPasswordCallback(this));
        } else if (!codeVerified) {
            // The second stage sends the typed email with the pin entry's text, and
            // VerifyCodeCallback also receives that same email.
            api.verifyOtp(email, binding.pinEntry.getText().toString()).enqueue(new VerifyCodeCallback(this, email));
        } else {
            // Sends verifiedEmail rather than the current input, and sends the pin entry's text
            // again as the code, alongside the new password.
            api.resetPassword(verifiedEmail, binding.pinEntry.getText().toString(), binding.passwordInput.getText().toString()).enqueue(new ResetPasswordCallback(this));
        }
    }

    /** The OTP was sent: the code entry shows. */
    public void onStageChanged() {
        // Reads verifyOtpStage instead of forcing the entry visible, so the same call also hides
        // the code entry when the flag is false.
        binding.otpLayout.setVisibility(verifyOtpStage ? View.VISIBLE : View.GONE);
    }

    /** The code was right: the new password entry replaces the code entry. */
    public void showPasswordStep() {
        binding.otpLayout.setVisibility(View.GONE);
        binding.passwordLayout.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressDialog.dismiss();
    }

    public void hideLoading() {
        hideProgress();
    }

    public void showResult(String message, boolean success) {
        // A null second text hides the second button, so only OK is offered; the title switches
        // from forgot_password to congratulations on success.
        dialogBinding.set(getString(success ? R.string.congratulations : R.string.forgot_password), message, getString(R.string.ok), null);
        dialog.show();
    }

    /** The final result; after a reset the OK button closes the screen. */
    public void showResultDialog(String message, boolean success) {
        // Not cancelable, so back or an outside tap does not dismiss it; the positive button is
        // the only way out.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, success ? new CloseActivityListener(this) : DismissDialogListener.INSTANCE)
                .show();
    }
}
