/*
 * Loads the scratch screen's state. On a "201" reply it stores and shows the remaining scratch
 * count. It then parses the reward range into Constants.scratchMin and scratchMax and runs a
 * zero-length timer's onFinish, which either disables the timer button or prepares a card. Other
 * replies change nothing, and a network failure only shows its message in a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.ScratchActivity;
import models.ApiResponse;
import util.Constants;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ScratchLoadCallback implements Callback<ApiResponse> {
    public final ScratchActivity activity;

    public ScratchLoadCallback(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            Constants.scratchCount = response.body().getRemaining();
            activity.binding.countText.setText(String.valueOf(Constants.scratchCount));

            // the range is sent as "first,second"
            Constants.scratchMin = Integer.parseInt(response.body().getRange().substring(0, response.body().getRange().indexOf(",")));
            // The maximum is found by removing the text "min," from the range; for example,
            // "10,50" becomes "50". A range with no comma makes indexOf return -1 in the line
            // above, and substring then throws.
            Constants.scratchMax = Integer.parseInt(response.body().getRange().replace(Constants.scratchMin + ",", ""));
            // a card is offered only with scratches left, as when a cooldown ends
            new ScratchCountDownTimer(activity, 0).onFinish();
        }
    }

    @Override
    public void onFailure(final Call<ApiResponse> call, final Throwable t) {
        Toast.makeText(this.activity.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
