/*
 * Handles the server reply for a video on the video screen. It closes the progress dialog first.
 * On code "201" it stores the new balance, removes the video at the activity's current position
 * and refreshes the adapter. Any other code shows the server message, and a network failure shows
 * the exception text.
 */
package app.listeners;

import android.widget.Toast;

import com.app.rewardappmlm.activities.VideoActivity;
import com.beingcoderz.seetube.R;

import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoRemoveCallback implements Callback<ApiResponse> {

    public final VideoActivity activity;

    public VideoRemoveCallback(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.isSuccessful()) {
            if (response.body().getCode().equals("201")) {
                activity.prefManager.setBalance(response.body().getBalance());
                // activity.position must still be a valid index into videos when the reply
                // arrives; remove(int) shifts every later item down by one.
                activity.videos.remove(activity.position);
                activity.adapter.notifyDataSetChanged();
                // reload once only a few videos are left
                if (activity.videos.size() < 5) {
                    // With 5 videos, one removal leaves 4, which is below 5, so the list is
                    // emptied and loadVideos is called.
                    activity.videos.clear();
                    activity.loadVideos();
                }
                // The "+" is added to the message on success only.
                Toast.makeText(activity.context, "+" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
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
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
