/*
 * Receives the reward list for the Rewards screen. If the HTTP call succeeds and the body's code
 * is "201", every entry is appended to rewardList. The loading view is then hidden, the content
 * view shown and the adapter notified. Any other reply, or a network failure, goes to
 * Rewards.onLoadFailed.
 */
package app.listeners;

import android.view.View;

import com.app.rewardappmlm.activities.Rewards;
import model.RewardsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RewardsCallback implements Callback<RewardsResponse> {
    public final Rewards rewards;

    public RewardsCallback(Rewards rewards) {
        this.rewards = rewards;
    }

    @Override
    public void onResponse(final Call<RewardsResponse> call, final Response<RewardsResponse> response) {
        if (response.isSuccessful() && response.body().getCode().equals("201")) {
            // There is no empty check here, so a "201" reply with no entries still counts as
            // success and shows an empty content view.
            for (int i = 0; i < response.body().getData().size(); i++) {
                this.rewards.rewardList.add(response.body().getData().get(i));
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
    public void onFailure(final Call<RewardsResponse> call, final Throwable t) {
        Rewards.onLoadFailed(this.rewards);
    }
}
