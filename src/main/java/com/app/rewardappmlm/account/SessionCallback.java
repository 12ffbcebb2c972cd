/*
 * Finishes a login or sign-up call that the caller started with Retrofit's enqueue. Both outcomes
 * first dismiss the caller's progress dialog. A valid reply then stores the user in App.session
 * and restarts the app at MainActivity. Every other outcome goes through showMessage into the
 * caller's dialog, under the title given to the constructor.
 */
package com.app.rewardappmlm.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.activities.MainActivity;
import com.beingcoderz.seetube.R;

import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to a login or sign-up: code "201" saves the session and opens the main screen; anything
 * else shows the message in the screen's dialog.
 */
public final class SessionCallback implements Callback<ApiResponse> {
    private final Activity activity;
    private final ProgressDialog progressDialog;
    private final DialogBinding dialogBinding;
    private final String title;

    public SessionCallback(Activity activity, ProgressDialog progressDialog, DialogBinding dialogBinding, String title) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.dialogBinding = dialogBinding;
        this.title = title;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        progressDialog.dismiss();
        // Only a successful HTTP reply whose code string is exactly "201" counts. An HTTP error
        // has no parsed body, so the else branch falls back to the generic try-again text instead
        // of a server message.
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            App.session.createSession(response.body().getUser());
            // The two flags empty the existing task, so Back from the main screen cannot return to
            // the login or sign-up screen.
            activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            activity.finish();
        } else {
            showMessage(response.isSuccessful() ? response.body().getMessage() : activity.getString(R.string.try_again_later));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        progressDialog.dismiss();
        showMessage(activity.getString(R.string.try_again_later));
    }

    private void showMessage(String message) {
        dialogBinding.set(title, message, activity.getString(R.string.ok), null);
        dialogBinding.dialog.show();
    }
}
