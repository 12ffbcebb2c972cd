/*
 * Handles the reply to a scratch reward claim. The progress dialog is closed first on every path.
 * A "201" reply stores the new coin balance, updates Constants.scratchCount and the count label,
 * shows the reward in a toast and starts a ScratchCountDownTimer for the cooldown. A refused
 * claim, or a network error that also shows its message, calls ScratchActivity.prepareScratch to
 * make the card usable again.
 */
package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.ScratchActivity;
import models.ApiResponse;
import util.Constants;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ScratchClaimCallback implements Callback<ApiResponse> {
    public final ScratchActivity activity;

    public ScratchClaimCallback(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<ApiResponse> call, final Response<ApiResponse> response) {
        // Dismissing before the result check means the dialog closes whichever branch follows.
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }

        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            this.activity.pref.setCoins(response.body().getCoins());
            Constants.scratchCount = response.body().getRemaining();
            this.activity.binding.countText.setText(String.valueOf(Constants.scratchCount));
            Toast.makeText(activity.context, "+" + response.body().getReward(), Toast.LENGTH_SHORT).show();

            // getTimer() is treated as seconds and multiplied by 1000 for the millisecond timer.
            // For example, a timer of 30 gives a 30000 ms countdown that ticks once a second. Its
            // onFinish then uses the scratchCount just stored to decide whether another card is
            // prepared.
            new ScratchCountDownTimer(this.activity, response.body().getTimer() * 1000).start();
        } else {
            // A refused claim readies the card again, as a failed request does.
            ScratchActivity.prepareScratch(this.activity);
        }
    }

    @Override
    public void onFailure(final Call<ApiResponse> call, final Throwable t) {
        // The "" prefix means a throwable with no message shows the text "null" in the toast.
        Toast.makeText(this.activity.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }

        ScratchActivity.prepareScratch(this.activity);
    }
}
