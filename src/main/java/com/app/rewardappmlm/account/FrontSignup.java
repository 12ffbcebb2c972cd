/*
 * Creates an account through two presses of the sign-up button. The first press shows a dialog
 * listing the typed name and email, with sign_up and edit buttons; once detailsEntered is true, a
 * press sends the request instead. Three dialogs are kept: one for a refused sign-up, one for the
 * details, and one asking to close the app, which the back key opens. signUp enqueues the request
 * with a SessionCallback that holds the progress and message dialogs.
 */
package com.app.rewardappmlm.account;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.beingcoderz.seetube.R;
import com.google.android.material.textfield.TextInputEditText;

import app.account.listeners.ActionClickListener;
import app.account.listeners.ActionClickListener2;
import app.account.listeners.ActivityClickListener;
import app.account.listeners.ClickHandler;
import common.ClickDispatcher;
import dialogs.ExtendedDialog;
import network.ApiClient;
import network.ApiService;

/** Sign-up: the details are confirmed in a dialog, then the account is created. */
public class FrontSignup extends Activity {
    public Activity activity;
    public Binding binding;
    /** Shows a refused sign-up. */
    public Dialog dialog;
    public DialogBinding dialogBinding;
    public Dialog detailDialog;
    public DialogBinding detailBinding;
    /**
     * Starts false and nothing in this class sets it; while it is false, the sign-up button only
     * opens the details dialog.
     */
    public boolean detailsEntered;
    public Dialog exitDialog;
    public ProgressDialog progressDialog;

    public static final class Binding {
        public final TextInputEditText nameInput;
        public final TextInputEditText emailInput;
        public final EditText passwordInput;

        Binding(Activity a) {
            nameInput = a.findViewById(R.id.nameInput);
            emailInput = a.findViewById(R.id.emailInput);
            passwordInput = a.findViewById(R.id.passwordInput);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_signup);
        activity = this;
        binding = new Binding(this);
        dialogBinding = new DialogBinding(this);
        dialog = dialogBinding.dialog;
        dialogBinding.firstButton.setOnClickListener(new ActionClickListener(this, 2));
        detailBinding = new DialogBinding(new ExtendedDialog(this));
        detailDialog = detailBinding.dialog;
        detailBinding.firstButton.setOnClickListener(new ClickHandler(this, 1));
        // ClickDispatcher closes an ExtendedDialog for every kind outside 0-21.
        detailBinding.secondButton.setOnClickListener(new ClickDispatcher(detailDialog, 22));
        exitDialog = DialogBinding.exitDialog(this, new ActivityClickListener(this, 0));
        progressDialog = DialogBinding.progressDialog(this);
        findViewById(R.id.signupButton).setOnClickListener(v -> {
            if (detailsEntered) {
                // signUp takes password, email and name in that order and passes them to the API
                // as name, email, password, so the arguments here must follow signUp's order, not
                // the request's.
                signUp(binding.passwordInput.getText().toString().trim(), binding.emailInput.getText().toString().trim(), binding.nameInput.getText().toString().trim());
                return;
            }
            detailBinding.set(getString(R.string.check_details), getString(R.string.name) + ": " + binding.nameInput.getText() + "\n" + getString(R.string.email) + ": " + binding.emailInput.getText(), getString(R.string.sign_up), getString(R.string.edit));
            detailDialog.show();
        });
        findViewById(R.id.loginLink).setOnClickListener(new ClickDispatcher(this, 3));
        findViewById(R.id.authLink).setOnClickListener(new ActionClickListener2(this, 1));
    }

    /** Creates the account; the new user is signed in. */
    public void signUp(String password, String email, String name) {
        progressDialog.show();
        ApiClient.getClient().create(ApiService.class).signUp(name, email, password).enqueue(new SessionCallback(this, progressDialog, dialogBinding, getString(R.string.sign_up)));
    }

    /** Opens the login form instead. */
    public void login(View v) {
        startActivity(new Intent(activity, FrontLogin.class));
        // finish removes this screen, so pressing back on the login form does not return here.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the screen directly; the exit dialog's yes button runs the listener
        // that was passed to exitDialog.
        exitDialog.show();
    }
}
