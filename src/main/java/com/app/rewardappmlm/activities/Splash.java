/*
 * Decides where the app goes at launch. onCreate prepares three dialogs: one for maintenance or
 * updates, a non-cancelable retry dialog for no connection or a failed load, and an exit dialog
 * for back. It calls continueLaunch only when online. continueLaunch stores the fetched settings
 * in App.settings, which showDialog reads for the link. It then shows maintenance first, else an
 * update when the server's version code is higher, else calls proceed, which opens the main or
 * login screen and finishes the splash.
 */
package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.DialogBinding;
import com.app.rewardappmlm.account.LoginMainActivity;
import com.beingcoderz.seetube.R;

import app.account.listeners.ActivityClickListener;
import app.account.listeners.ClickHandler;
import app.listeners.SplashLinkClickListener;
import common.ClickDispatcher;
import models.AppSettings;
import network.ApiClient;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

public class Splash extends Activity {
    public Activity activity;
    /** The maintenance or update dialog. */
    public Dialog dialog;
    public Dialog networkDialog;
    public Dialog exitDialog;
    public DialogBinding dialogBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        activity = this;
        dialogBinding = new DialogBinding(this);
        // dialog is the DialogBinding's own dialog, so showDialog can refill dialogBinding and
        // then show this same dialog.
        dialog = dialogBinding.dialog;
        dialog.setCancelable(false);
        // A second DialogBinding keeps the retry dialog separate from the maintenance/update one.
        DialogBinding network = new DialogBinding(this).set(getString(R.string.no_internet), getString(R.string.check_connection), getString(R.string.retry), null);
        networkDialog = network.dialog;
        networkDialog.setCancelable(false);
        network.firstButton.setOnClickListener(new ClickHandler(this, 9));
        exitDialog = DialogBinding.exitDialog(this, new ActivityClickListener(this, 9));
        // The settings request is sent only when a connection exists; otherwise the retry dialog
        // comes first.
        if (AppUtils.isOnline(this)) {
            continueLaunch();
        } else {
            networkDialog.show();
        }
    }

    /** Online: loads the app settings, then shows the maintenance/update dialog or goes on. */
    public void continueLaunch() {
        ApiClient.getClient().create(ApiService.class).getSettings().enqueue(new Callback<AppSettings>() {
            @Override
            public void onResponse(Call<AppSettings> call, Response<AppSettings> response) {
                // An HTTP error or an empty body is handled like no connection, by showing the
                // retry dialog.
                if (!response.isSuccessful() || response.body() == null) {
                    networkDialog.show();
                    return;
                }
                // Stored on App before branching, because showDialog and later screens read
                // App.settings.
                App.settings = response.body();
                // Maintenance takes priority: with maintenance on and a newer version available,
                // only the maintenance dialog shows.
                if (App.settings.isMaintenance()) {
                    showDialog("maintenance", getString(R.string.maintenance), getString(R.string.maintenance_msg), getString(R.string.ok), null);
                } else if (App.settings.getLatestVersion() > appVersion()) {
                    showDialog("update", getString(R.string.update_available), getString(R.string.update_msg), getString(R.string.update), getString(R.string.later));
                } else {
                    proceed();
                }
            }

            @Override
            public void onFailure(Call<AppSettings> call, Throwable t) {
                networkDialog.show();
            }
        });
    }

    private void showDialog(String type, String title, String message, String first, String second) {
        dialogBinding.set(title, message, first, second);
        // type tells the link listener whether this is the maintenance or the update case, and it
        // receives the update URL from the settings.
        dialogBinding.firstButton.setOnClickListener(new SplashLinkClickListener(this, type, App.settings.getUpdateUrl()));
        dialogBinding.secondButton.setOnClickListener(new ClickDispatcher(this, 12));
        dialog.show();
    }

    private int appVersion() {
        try {
            // versionCode is the installed build number that is compared with the server's latest
            // version.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // If the package info cannot be read, 0 is used, so any positive latest version brings
            // up the update dialog.
            return 0;
        }
    }

    /** Opens the main screen with a saved session, else the login screen. */
    public void proceed() {
        startActivity(new Intent(this, App.session.isLoggedIn() ? MainActivity.class : LoginMainActivity.class));
        // finish keeps the splash out of the back stack, so back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly from here; it only shows the exit dialog.
        exitDialog.show();
    }
}
