/*
 * Handles the reply to marking notifications read. On a successful response with code "201", the
 * stored "noti" count is reset to 0 and the server message is logged. Any other reply, or a
 * failure, leaves the stored count unchanged.
 */
package app.account.listeners;

import android.util.Log;

import com.app.rewardappmlm.account.NotificationActivity;

import java.util.Objects;

import models.ApiResponse;
import utils.PrefManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationReadCallback implements Callback<ApiResponse> {
    private final NotificationActivity activity;

    public NotificationReadCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            PrefManager prefManager = this.activity.prefManager;
            Objects.requireNonNull(prefManager);
            prefManager.putInt("noti", 0);
            Log.e("readNoti", "onResponse: " + response.body().getMessage());
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable throwable) {
    }
}
