package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.SpinActivity;
import model.ApiResponse;
import util.Constants;
import yd.b_2;
import yd.d_2;
import yd.y_2;

public final class SpinBalanceCallback implements d_2<ApiResponse> {
    public final SpinActivity activity;

    public SpinBalanceCallback(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final b_2<ApiResponse> call, final y_2<ApiResponse> response) {
        if (response.a() && response.b.getCode().equals("201")) {
            Constants.spinCount = response.b.getRemaining();
            activity.binding.countText.setText(String.valueOf(Constants.spinCount));
        }
    }

    @Override
    public void c(final b_2<ApiResponse> call, final Throwable t) {
        Toast.makeText(activity.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
