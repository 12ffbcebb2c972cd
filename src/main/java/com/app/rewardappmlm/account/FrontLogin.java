/*
 * Signs a user in by email and password. onCreate wires the login button, the forgot-password
 * link, the sign-up link and the auth link to listeners that are given this activity. login shows
 * the progress dialog and enqueues the request with a SessionCallback, which receives the progress
 * dialog, the message dialog and the login_failed text.
 */
package com.app.rewardappmlm.account;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.beingcoderz.seetube.R;

import app.account.listeners.ActionClickListener;
import app.account.listeners.ActionClickListener2;
import app.account.listeners.ClickHandler;
import app.account.listeners.NavigationClickListener;
import common.ClickDispatcher;
import network.ApiClient;
import network.ApiService;

/** Email login. */
public class FrontLogin extends Activity {
    public static int INIT_FLAG;
    public Activity activity;
    public Context context;
    public Binding binding;
    public String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    /** Shows a refused login. */
    public Dialog dialog;
    public DialogBinding dialogBinding;
    public ProgressDialog progressDialog;

    public static final class Binding {
        public final EditText emailInput;
        public final EditText passwordInput;

        Binding(Activity a) {
            emailInput = a.findViewById(R.id.emailInput);
            passwordInput = a.findViewById(R.id.passwordInput);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front_login);
        activity = this;
        context = this;
        binding = new Binding(this);
        dialogBinding = new DialogBinding(this);
        dialog = dialogBinding.dialog;
        dialogBinding.firstButton.setOnClickListener(new NavigationClickListener(this, 0));
        progressDialog = DialogBinding.progressDialog(this);
        findViewById(R.id.loginButton).setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.forgotPassword).setOnClickListener(new ClickHandler(this, 0));
        findViewById(R.id.signupLink).setOnClickListener(new ClickDispatcher(this, 2));
        findViewById(R.id.authLink).setOnClickListener(new ActionClickListener2(this, 0));
    }

    /** Signs in; a refused login shows the backend's message. */
    public void login(String email, String password) {
        progressDialog.show();
        // The progress dialog is shown first and its dismissal is left to the callback;
        // login_failed is the text passed for a refused attempt.
        ApiClient.getClient().create(ApiService.class).login(email, password).enqueue(new SessionCallback(this, progressDialog, dialogBinding, getString(R.string.login_failed)));
    }
}
