/*
 * Handles the reply to the forgot-password OTP request, hiding the loading state first in every
 * outcome. A "201" code moves the screen from the send-OTP stage to the verify-OTP stage, locking
 * the input, relabelling the button and then calling onStageChanged. Any other reply, or a network
 * failure, shows an error while the stage stays as it was.
 */
package app.account.listeners;

import com.app.rewardappmlm.account.ForgotPassword;
import com.beingcoderz.seetube.R;

import models.ApiResponse;
import utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForgotPasswordCallback implements Callback<ApiResponse> {
    private final ForgotPassword forgotPassword;

    public ForgotPasswordCallback(ForgotPassword forgotPassword) {
        this.forgotPassword = forgotPassword;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        this.forgotPassword.hideLoading();
        // Status "201" means the OTP was sent. Any other status leaves the stage as it is and
        // shows the server's message (an HTTP error, which has no body, shows try-again-later).
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            // The input is locked, so the entered value stays fixed during verification.
            this.forgotPassword.binding.inputField.setEnabled(false);
            AppUtils.showSuccess(this.forgotPassword.activity, this.forgotPassword.getString(R.string.otp_has_been_sended));
            ForgotPassword forgotPassword = this.forgotPassword;
            // Both flags are flipped together, so exactly one stage is active. onStageChanged runs
            // last, after the flags and the button text are set.
            forgotPassword.sendOtpStage = false;
            forgotPassword.verifyOtpStage = true;
            forgotPassword.binding.submitButton.setText(forgotPassword.getString(R.string.verify_otp));
            this.forgotPassword.onStageChanged();
            return;
        }
        this.forgotPassword.showResult(response.isSuccessful() ? response.body().getMessage() : this.forgotPassword.getString(R.string.try_again_later), false);
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        this.forgotPassword.hideLoading();
        AppUtils.showError(this.forgotPassword.activity, this.forgotPassword.getString(R.string.try_again_later));
    }
}
