/*
 * Loads the spin screen's remaining spin count. A "201" reply stores it in Constants.spinCount and
 * shows it in the count label. It then calls onFinish on a zero-length SpinCountDownTimer, which
 * either disables the timer button or prepares a spin. Other replies change nothing, and a network
 * failure shows its message in a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.SpinActivity;
import models.ApiResponse;
import util.Constants;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SpinBalanceCallback implements Callback<ApiResponse> {
    public final SpinActivity activity;

    public SpinBalanceCallback(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            Constants.spinCount = response.body().getRemaining();
            activity.binding.countText.setText(String.valueOf(Constants.spinCount));
            // a spin is offered only with spins left, as when a cooldown ends
            new SpinCountDownTimer(activity, 0).onFinish();
        }
    }

    @Override
    public void onFailure(final Call<ApiResponse> call, final Throwable t) {
        Toast.makeText(activity.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
