package app.listeners;

import android.util.Log;

import com.app.rewardappmlm.activities.VisitActivity;

import models.ApiResponse;
import network.RequestCall;
import network.RequestCallback;
import network.ServerResponse;

public final class VisitCallback implements RequestCallback<ApiResponse> {

    public final VisitActivity activity;

    public VisitCallback(VisitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RequestCall<ApiResponse> call, ServerResponse<ApiResponse> response) {
        if (response.isSuccessful()) {
            // Only code "201" updates the balance. Other responses are ignored without feedback,
            // and failures are only logged.
            if (response.body.getCode().equals("201")) {
                activity.prefManager.setBalance(response.body.getBalance());
            }
        }
    }

    @Override
    public void onFailure(RequestCall<ApiResponse> call, Throwable t) {
        Log.e("PlayGame", "onFailure: " + t.getMessage());
    }
}
