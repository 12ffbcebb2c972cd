package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.ScratchActivity;
import model.ApiResponse;
import util.Constants;
import yd.b_2;
import yd.d_2;
import yd.y_2;

public final class ScratchLoadCallback implements d_2<ApiResponse> {
    public final ScratchActivity activity;

    public ScratchLoadCallback(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final b_2<ApiResponse> call, final y_2<ApiResponse> response) {
        if (response.a() && response.b.getCode().equals("201")) {
            Constants.scratchCount = response.b.getRemaining();
            activity.binding.countText.setText(String.valueOf(Constants.scratchCount));

            // the range is sent as "first,second"
            Constants.scratchMin = Integer.parseInt(response.b.getRange().substring(0, response.b.getRange().indexOf(",")));
            Constants.scratchMax = Integer.parseInt(response.b.getRange().replace(Constants.scratchMin + ",", ""));
        }
    }

    @Override
    public void c(final b_2<ApiResponse> call, final Throwable t) {
        Toast.makeText(this.activity.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
