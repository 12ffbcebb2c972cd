/*
 * Stores the returned balance when a reply succeeds with code "201". Any other reply is ignored
 * without a message, and a network failure is only logged.
 */
package app.listeners;

import android.util.Log;

import com.app.rewardappmlm.activities.VisitActivity;

import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VisitCallback implements Callback<ApiResponse> {

    public final VisitActivity activity;

    public VisitCallback(VisitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().getCode().equals("201")) {
                activity.prefManager.setBalance(response.body().getBalance());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.e("PlayGame", "onFailure: " + t.getMessage());
    }
}
