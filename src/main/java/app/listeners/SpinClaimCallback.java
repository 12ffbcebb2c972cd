package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.SpinActivity;
import model.ApiResponse;
import util.Constants;
import yd.b_2;
import yd.d_2;
import yd.y_2;

public final class SpinClaimCallback implements d_2<ApiResponse> {
    public final SpinActivity activity;

    public SpinClaimCallback(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final b_2<ApiResponse> call, final y_2<ApiResponse> response) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        if (response.a() && response.b.getCode().equals("201")) {
            this.activity.pref.setCoins(response.b.getCoins());
            Constants.spinCount = response.b.getRemaining();
            this.activity.binding.countText.setText(String.valueOf(Constants.spinCount));
            Toast.makeText(activity.context, "+" + response.b.getReward(), Toast.LENGTH_SHORT).show();

            new SpinCountDownTimer(this.activity, response.b.getTimer() * 1000).start();
        }
    }

    @Override
    public void c(final b_2<ApiResponse> call, final Throwable t) {
        Toast.makeText(this.activity.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }

        SpinActivity.prepareSpin(this.activity);
    }
}
