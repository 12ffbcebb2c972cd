package app.account.listeners;

import android.util.Log;

import com.app.rewardappmlm.account.NotificationActivity;

import java.util.Objects;

import app.model.ApiResponse;
import app.utils.PrefManager;

public final class NotificationReadCallback implements yd.d_2<ApiResponse> {
    private final NotificationActivity activity;

    public NotificationReadCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(yd.b_2<ApiResponse> call, yd.y_2<ApiResponse> response) {
        // The stored "noti" count is cleared only on success with status "201". A failure or any
        // other status leaves it unchanged.
        if (response.a() && ((ApiResponse) response.b).getStatus().equals("201")) {
            PrefManager prefManager = this.activity.prefManager;
            Objects.requireNonNull(prefManager);
            prefManager.putInt("noti", 0);
            Log.e("readNoti", "onResponse: " + ((ApiResponse) response.b).getMessage());
        }
    }

    @Override
    public final void c(yd.b_2<ApiResponse> call, Throwable throwable) {
    }
}
