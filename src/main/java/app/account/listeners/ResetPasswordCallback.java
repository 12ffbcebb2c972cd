/*
 * Reports the outcome of a reset-password request to ForgotPassword: hideProgress runs first on
 * every path, and any HTTP response, success or error, ends in showResultDialog with a success
 * flag. A network failure reaches onFailure, which only hides progress and shows no dialog.
 */
package app.account.listeners;

import com.app.rewardappmlm.account.ForgotPassword;
import com.beingcoderz.seetube.R;

import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public final class ResetPasswordCallback implements Callback<ApiResponse> {
    private final ForgotPassword activity;

    public ResetPasswordCallback(ForgotPassword forgotPassword) {
        this.activity = forgotPassword;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
        this.activity.hideProgress();
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        ForgotPassword forgotPassword = this.activity;
        forgotPassword.hideProgress();
        // Code "201" is success. Any other code shows the server message as a failure; an HTTP
        // error has no body and shows try-again-later.
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            forgotPassword.showResultDialog(response.body().getMessage(), true);
        } else {
            forgotPassword.showResultDialog(response.isSuccessful() ? response.body().getMessage() : forgotPassword.getString(R.string.try_again_later), false);
        }
    }
}
