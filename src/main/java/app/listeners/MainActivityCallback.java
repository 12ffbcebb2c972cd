package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.MainActivity;
import com.beingcoderz.seetube.R;


import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainActivityCallback implements Callback<ApiResponse> {

    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            // The message is shown for every reply with a body, and only code "201" also stores
            // the returned balance.
            if (response.body().getCode().equals("201")) {
                Toast.makeText(activity.context, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                activity.prefManager.setBalance(response.body().getBalance());
                // the home screen shows the new balance at once, not only when it resumes
                activity.binding.content.balanceText.setText(response.body().getBalance());
            } else {
                Toast.makeText(activity.context, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // an HTTP error reply has no body
            Toast.makeText(activity.context, activity.getString(R.string.try_again_later), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // failures are ignored
    }
}
