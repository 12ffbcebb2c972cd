/*
 * Handles the reply to a spin reward claim, following the same steps as the scratch claim. The
 * progress dialog is dismissed on every path. A "201" reply stores the returned coin balance,
 * updates Constants.spinCount and its label, shows the reward in a toast and starts a
 * SpinCountDownTimer for the cooldown. A refused claim or a network failure calls
 * SpinActivity.prepareSpin so the wheel can be used again.
 */
package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.SpinActivity;
import models.ApiResponse;
import util.Constants;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SpinClaimCallback implements Callback<ApiResponse> {
    public final SpinActivity activity;

    public SpinClaimCallback(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            this.activity.pref.setCoins(response.body().getCoins());
            Constants.spinCount = response.body().getRemaining();
            this.activity.binding.countText.setText(String.valueOf(Constants.spinCount));
            Toast.makeText(activity.context, "+" + response.body().getReward(), Toast.LENGTH_SHORT).show();

            // getTimer() is treated as seconds; for example, 60 gives a 60000 ms countdown. Its
            // onFinish checks the spinCount stored just above.
            new SpinCountDownTimer(this.activity, response.body().getTimer() * 1000).start();
        } else {
            // A refused claim readies the wheel again, as a failed request does.
            SpinActivity.prepareSpin(this.activity);
        }
    }

    @Override
    public void onFailure(final Call<ApiResponse> call, final Throwable t) {
        // The "" prefix means a null message shows as the text "null" in the toast.
        Toast.makeText(this.activity.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }

        SpinActivity.prepareSpin(this.activity);
    }
}
