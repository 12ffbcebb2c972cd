/*
 * Fills the reward-history list when the history request replies: each item is appended to the
 * fragment's list, ad placeholders are mixed in at the configured interval, and then the loader is
 * hidden and the list shown. An empty or failed reply shows the no-result view instead.
 */
package app.account.listeners;

import android.view.View;


import com.airbnb.lottie.LottieAnimationView;
import com.app.rewardappmlm.App;

import java.util.List;

import model.RewardItem;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.Constants;

public final class RewardHistoryCallback implements Callback<List<RewardItem>> {

    public final RewardHistoryFragment fragment;

    public RewardHistoryCallback(RewardHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<RewardItem>> call, Response<List<RewardItem>> response) {
        // A successful reply with zero items is treated like a failure.
        if (response.isSuccessful() && response.body().size() != 0) {


            for (int i = 0; i < response.body().size(); i++) {
                fragment.items.add(response.body().get(i));

                // After every configured number of items, insert an ad placeholder of the configured type
                fragment.pendingCount++;
                // pendingCount lives on the fragment, so counting carries over between replies.
                // With interval 3 and five items the list becomes a, b, c, ad, d, e, with
                // pendingCount left at 2. An interval of 0 or less is never matched, and an
                // unknown ad type resets the count but adds nothing.
                if (fragment.pendingCount == App.settings.getAdInterval()) {
                    fragment.pendingCount = 0;
                    if (App.settings.getAdType().equals(Constants.PRIMARY_AD_NETWORK)) {
                        RewardItem rewardItem = new RewardItem();
                        rewardItem.viewType = 3;
                        fragment.items.add(rewardItem);
                    } else if (App.settings.getAdType().equals(Constants.SECONDARY_AD_NETWORK)) {
                        RewardItem rewardItem = new RewardItem();
                        rewardItem.viewType = 4;
                        fragment.items.add(rewardItem);
                    } else if (App.settings.getAdType().equals(Constants.TERTIARY_AD_NETWORK)) {
                        RewardItem rewardItem = new RewardItem();
                        rewardItem.viewType = 5;
                        fragment.items.add(rewardItem);
                    }
                }

            }
            ((LottieAnimationView) fragment.binding.loader).c();
            fragment.binding.loader.setVisibility(View.GONE);

            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            fragment.adapter.notifyDataSetChanged();
        } else {
            RewardHistoryFragment.showNoResult(fragment);
        }
    }

    @Override
    public void onFailure(Call<List<RewardItem>> call, Throwable t) {
        RewardHistoryFragment.showNoResult(fragment);
    }
}
