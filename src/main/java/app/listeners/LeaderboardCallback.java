package app.listeners;

import android.view.View;

import com.app.rewardappmlm.activities.Leaderboard;
import com.beingcoderz.seetube.R;
import model.LeaderboardResponse;
import network.ApiConstants;
import util.AppUtils;
import yd.b_2;
import yd.d_2;
import yd.y_2;

public final class LeaderboardCallback implements d_2<LeaderboardResponse> {
    public final Leaderboard leaderboard;

    public LeaderboardCallback(Leaderboard leaderboard) {
        this.leaderboard = leaderboard;
    }

    @Override
    public void a(final b_2<LeaderboardResponse> call, final y_2<LeaderboardResponse> response) {
        if (response.a() && response.b.getCode().equals("201")) {
            try {
                this.leaderboard.binding.firstName.setText(response.b.getData().get(0).getName());
                this.leaderboard.binding.firstCoins.setText(" " + AppUtils.formatCoins(response.b.getData().get(0).getCoins()));

                this.leaderboard.binding.secondName.setText(response.b.getData().get(1).getName());
                this.leaderboard.binding.secondCoins.setText(" " + AppUtils.formatCoins(response.b.getData().get(1).getCoins()));

                this.leaderboard.binding.thirdName.setText(response.b.getData().get(2).getName());
                this.leaderboard.binding.thirdCoins.setText(" " + AppUtils.formatCoins(response.b.getData().get(2).getCoins()));

                String image1 = response.b.getData().get(0).getImage();
                String image2 = response.b.getData().get(1).getImage();
                String image3 = response.b.getData().get(2).getImage();

                if (response.b.getData().get(0).getType().equals("email")) {
                    image1 = ApiConstants.imageUrl + response.b.getData().get(0).getImage();
                }

                if (response.b.getData().get(1).getType().equals("email")) {
                    image2 = ApiConstants.imageUrl + response.b.getData().get(1).getImage();
                }

                if (response.b.getData().get(2).getType().equals("email")) {
                    image3 = ApiConstants.imageUrl + response.b.getData().get(2).getImage();
                }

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
            for (int i = 0; i < response.b.getData().size(); i++) {
                if (i > 2) {
                    this.leaderboard.leaderList.add(response.b.getData().get(i));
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
    public void c(final b_2<LeaderboardResponse> call, final Throwable t) {
        this.leaderboard.binding.progressLayout.setVisibility(View.GONE);
        this.leaderboard.binding.errorLayout.setVisibility(View.VISIBLE);
    }
}
