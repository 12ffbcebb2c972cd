package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.MainActivity;

import models.ApiResponse;
import network.RequestCall;
import network.RequestCallback;
import network.ServerResponse;

public final class MainActivityCallback implements RequestCallback<ApiResponse> {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RequestCall<ApiResponse> call, ServerResponse<ApiResponse> response) {
        if (response.isSuccessful()) {
            // The message is shown for every response, and only code "201" also stores the
            // returned balance.
            if (response.body.getCode().equals("201")) {
                Toast.makeText(activity.context, "" + response.body.getMessage(), Toast.LENGTH_SHORT).show();
                activity.prefManager.setBalance(response.body.getBalance());
            } else {
                Toast.makeText(activity.context, "" + response.body.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity.context, "" + response.body.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(RequestCall<ApiResponse> call, Throwable t) {
        // failures are ignored
    }
}
