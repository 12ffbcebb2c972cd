/*
 * Handles the reply to the OTP request on the refer-bonus screen: code "201" records that an OTP
 * was sent, locks the send button, reveals the OTP entry and shows the server message, while other
 * replies and failures show an error.
 */
package app.account.listeners;

import android.view.View;

import com.app.rewardappmlm.account.ReferBonusActivity;
import com.beingcoderz.seetube.R;

import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

public final class ReferBonusOtpCallback implements Callback<ApiResponse> {

    public final ReferBonusActivity activity;

    public ReferBonusOtpCallback(ReferBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        activity.hideLoading();

        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            // The flag is kept on the activity, so it outlives this callback, and disabling the
            // button blocks another OTP request from this screen.
            activity.otpSent = true;
            activity.binding.sendOtpButton.setEnabled(false);
            activity.binding.otpLayout.setVisibility(View.VISIBLE);
            activity.binding.otpLabel.setText(activity.getString(R.string.verify_otp));
            activity.showResult(activity.getString(com.karumi.dexter.R.string.app_name), response.body().getMessage(), true);
        } else {
            // An HTTP error has no body to read.
            activity.showResult("", response.isSuccessful() ? response.body().getMessage() : activity.getString(R.string.try_again_later), false);

        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A network failure goes through AppUtils.showError rather than showResult, unlike the
        // error branch above.
        activity.hideLoading();
        AppUtils.showError(activity.context, activity.getString(R.string.try_again_later));
    }
}
