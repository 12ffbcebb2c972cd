/*
 * Handles the verify-code reply for ForgotPassword. On code "201" it stores the email, sets
 * codeVerified, relabels the submit button and moves the screen to its password step; any other
 * code clears the entered PIN and shows the server message. HTTP errors and network failures only
 * hide progress.
 */
package app.account.listeners;

import com.app.rewardappmlm.account.ForgotPassword;
import com.beingcoderz.seetube.R;

import models.ApiResponse;


import utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VerifyCodeCallback implements Callback<ApiResponse> {
    private final ForgotPassword activity;
    /**
     * Address the code was sent for; copied into verifiedEmail only once the server accepts the
     * code.
     */
    private final String email;

    public VerifyCodeCallback(ForgotPassword forgotPassword, String email) {
        this.activity = forgotPassword;
        this.email = email;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        this.activity.hideProgress();
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ForgotPassword forgotPassword = this.activity;
        forgotPassword.hideProgress();
        if (response.isSuccessful()) {
            if (!response.body().getCode().equals("201")) {
                this.activity.binding.pinEntry.setText((CharSequence) null);
                AppUtils.showMessage(this.activity.context, response.body().getMessage());
                return;
            }
            forgotPassword.verifiedEmail = this.email;
            forgotPassword.codeVerified = true;
            forgotPassword.binding.submitButton.setText(forgotPassword.getString(R.string.update_password));
            this.activity.showPasswordStep();
        }
    }
}
