/*
 * Fills the Leaderboard screen from a leaderboard reply. A reply must succeed and carry the code
 * "201" to be shown. Its first three entries then fill the podium name, coin and image views, and
 * the rest are appended to leaderList for the adapter. The progress view then gives way to the
 * content view. Any other reply, or a network failure, hides the progress view and shows the error
 * view instead.
 */
package app.listeners;

import android.view.View;

import com.app.rewardappmlm.activities.Leaderboard;
import com.beingcoderz.seetube.R;
import model.LeaderboardResponse;
import api.ApiConstants;
import utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LeaderboardCallback implements Callback<LeaderboardResponse> {
    public final Leaderboard leaderboard;

    public LeaderboardCallback(Leaderboard leaderboard) {
        this.leaderboard = leaderboard;
    }

    @Override
    public void onResponse(final Call<LeaderboardResponse> call, final Response<LeaderboardResponse> response) {
        // Both the HTTP status and the body's code are checked, so a successful HTTP reply with
        // any other code takes the error branch.
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            // The podium block needs at least three entries. With fewer, the get call for the
            // missing index throws and the empty catch skips every podium step after it, while the
            // list step below still runs. For example, with two entries both names and coins are
            // set, then get(2) throws at the third name, so no images are loaded.
            try {
                this.leaderboard.binding.firstName.setText(response.body().getData().get(0).getName());
                this.leaderboard.binding.firstCoins.setText(" " + AppUtils.formatCoins(response.body().getData().get(0).getCoins()));

                this.leaderboard.binding.secondName.setText(response.body().getData().get(1).getName());
                this.leaderboard.binding.secondCoins.setText(" " + AppUtils.formatCoins(response.body().getData().get(1).getCoins()));

                this.leaderboard.binding.thirdName.setText(response.body().getData().get(2).getName());
                this.leaderboard.binding.thirdCoins.setText(" " + AppUtils.formatCoins(response.body().getData().get(2).getCoins()));

                // Each image value is used as it stands unless that entry's login type is "email".
                // In that case it is taken as a path appended to ApiConstants.PROFILE_IMAGE_URL.
                String image1 = response.body().getData().get(0).getProfileImage();
                String image2 = response.body().getData().get(1).getProfileImage();
                String image3 = response.body().getData().get(2).getProfileImage();

                // equals is called on getLoginType(), so a null login type throws here and the
                // catch ends the podium update with no images loaded.
                if (response.body().getData().get(0).getLoginType().equals("email")) {
                    image1 = ApiConstants.PROFILE_IMAGE_URL + response.body().getData().get(0).getProfileImage();
                }

                if (response.body().getData().get(1).getLoginType().equals("email")) {
                    image2 = ApiConstants.PROFILE_IMAGE_URL + response.body().getData().get(1).getProfileImage();
                }

                if (response.body().getData().get(2).getLoginType().equals("email")) {
                    image3 = ApiConstants.PROFILE_IMAGE_URL + response.body().getData().get(2).getProfileImage();
                }

                // Each of the three image views shows the userpro drawable as a placeholder while
                // Glide loads the picture.
                com.bumptech.glide.Glide.with(this.leaderboard.context)
                        .load(image1)
                        .placeholder(R.drawable.userpro)
                        .into(this.leaderboard.binding.firstImage);

                com.bumptech.glide.Glide.with(this.leaderboard.context)
                        .load(image2)
                        .placeholder(R.drawable.userpro)
                        .into(this.leaderboard.binding.secondImage);

                com.bumptech.glide.Glide.with(this.leaderboard.context)
                        .load(image3)
                        .placeholder(R.drawable.userpro)
                        .into(this.leaderboard.binding.thirdImage);
            } catch (final Exception ignore) {
            }

            // the first three entries are shown on the podium, the rest go into the list
            for (int i = 0; i < response.body().getData().size(); i++) {
                // Only index 3 onward is added. For example, with ten entries, entries 3 to 9
                // (seven in all) go into leaderList, which is appended to and not cleared.
                if (i > 2) {
                    this.leaderboard.leaderList.add(response.body().getData().get(i));
                }
            }

            this.leaderboard.binding.progressLayout.setVisibility(View.GONE);
            this.leaderboard.binding.contentLayout.setVisibility(View.VISIBLE);
            this.leaderboard.adapter.notifyDataSetChanged();
        } else {
            this.leaderboard.binding.progressLayout.setVisibility(View.GONE);
            this.leaderboard.binding.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(final Call<LeaderboardResponse> call, final Throwable t) {
        this.leaderboard.binding.progressLayout.setVisibility(View.GONE);
        this.leaderboard.binding.errorLayout.setVisibility(View.VISIBLE);
    }
}
