/*
 * Handles the reply to an email request from the refer-bonus screen: the loader is hidden in every
 * case, code "201" switches the screen to its verified layout and stores the flag, and any other
 * code shows the server message.
 */
package app.account.listeners;

import android.view.View;

import com.app.rewardappmlm.account.ReferBonusActivity;

import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

public final class ReferBonusEmailCallback implements Callback<ApiResponse> {

    public final ReferBonusActivity activity;

    public ReferBonusEmailCallback(ReferBonusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        activity.hideLoading();
        // An HTTP error or a network failure shows nothing beyond hiding the loader.
        if (response.isSuccessful()) {
            if (response.body().getCode().equals("201")) {
                activity.binding.unverifiedLayout.setVisibility(View.GONE);
                activity.binding.verifiedLayout.setVisibility(View.VISIBLE);
                activity.prefManager.save("EMAIL_VERIFIED", "true");
            } else {
                AppUtils.showMessage(activity.context, response.body().getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        activity.hideLoading();
    }
}
