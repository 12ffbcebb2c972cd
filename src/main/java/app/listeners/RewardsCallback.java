package app.listeners;

import android.view.View;

import com.app.rewardappmlm.activities.Rewards;
import model.RewardsResponse;
import yd.b_2;
import yd.d_2;
import yd.y_2;

public final class RewardsCallback implements d_2<RewardsResponse> {
    public final Rewards rewards;

    public RewardsCallback(Rewards rewards) {
        this.rewards = rewards;
    }

    @Override
    public void a(final b_2<RewardsResponse> call, final y_2<RewardsResponse> response) {
        if (response.a() && response.b.getCode().equals("201")) {
            for (int i = 0; i < response.b.getData().size(); i++) {
                this.rewards.rewardList.add(response.b.getData().get(i));
            }
            this.rewards.binding.loadingLayout.c();
            this.rewards.binding.loadingLayout.setVisibility(View.GONE);
            this.rewards.binding.contentLayout.setVisibility(View.VISIBLE);
            this.rewards.adapter.notifyDataSetChanged();
        } else {
            Rewards.onLoadFailed(this.rewards);
        }
    }

    @Override
    public void c(final b_2<RewardsResponse> call, final Throwable t) {
        Rewards.onLoadFailed(this.rewards);
    }
}
