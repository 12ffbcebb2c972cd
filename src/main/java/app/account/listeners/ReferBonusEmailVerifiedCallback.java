/*
 * Handles the reply to the email verification request: the loader is always hidden, code "201"
 * marks the email verified in both the layout and the stored preferences and shows a
 * congratulations result, and any other code shows the server message as a failed result.
 */
package app.account.listeners;

import android.view.View;

import com.app.rewardappmlm.account.ReferBonusActivity;
import com.beingcoderz.seetube.R;

import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReferBonusEmailVerifiedCallback implements Callback<ApiResponse> {

    public final ReferBonusActivity activity;

    public ReferBonusEmailVerifiedCallback(ReferBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        activity.hideLoading();

        // On an HTTP error the body is null, so reading it throws and the catch leaves the screen
        // with only the loader hidden.
        try {
            if (response.isSuccessful() && response.body().getCode().equals("201")) {
                activity.binding.unverifiedLayout.setVisibility(View.GONE);
                activity.binding.verifiedLayout.setVisibility(View.VISIBLE);
                activity.prefManager.save("EMAIL_VERIFIED", "true");
                activity.showResult(activity.getString(R.string.congratulations), response.body().getMessage(), true);
                activity.binding.verifyButton.setEnabled(false);
            } else {
                activity.showResult("", response.body().getMessage(), false);
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        activity.hideLoading();
    }
}
