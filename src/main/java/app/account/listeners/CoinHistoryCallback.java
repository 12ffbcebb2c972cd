/*
 * Fills CoinHistoryFragment's items list from the coin-history reply, mixing in ad placeholder
 * entries at the configured interval. A non-empty successful reply hides the loader, shows the
 * list and refreshes the adapter; an empty reply, an HTTP error or a network failure all end in
 * CoinHistoryFragment.showNoResult. The ad count lives in the fragment's insertCounter, so it
 * carries over between replies.
 */
package app.account.listeners;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.app.rewardappmlm.App;

import java.util.List;
import java.util.Objects;

import model.RewardItem;


import util.Constants;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CoinHistoryCallback implements Callback<List<RewardItem>> {
    public final CoinHistoryFragment fragment;

    public CoinHistoryCallback(CoinHistoryFragment coinHistoryFragment) {
        this.fragment = coinHistoryFragment;
    }

    @Override
    public final void onFailure(Call<List<RewardItem>> call, Throwable throwable) {
        CoinHistoryFragment.showNoResult(this.fragment);
    }

    @Override
    public final void onResponse(Call<List<RewardItem>> call, Response<List<RewardItem>> response) {
        CoinHistoryFragment coinHistoryFragment = this.fragment;
        Objects.requireNonNull(coinHistoryFragment);
        if (response.isSuccessful()) {
            if (response.body().size() != 0) {
                for (int index = 0; index < response.body().size(); index++) {
                    coinHistoryFragment.items.add(response.body().get(index));
                    coinHistoryFragment.insertCounter++;
                    // After every configured number of entries, insert an ad item for the active ad network
                    if (coinHistoryFragment.insertCounter == App.settings.getAdInterval()) {
                        coinHistoryFragment.insertCounter = 0;
                        // An ad type matching none of the three constants still resets the counter
                        // but adds no placeholder.
                        if (App.settings.getAdType().equals(Constants.PRIMARY_AD_NETWORK)) {
                            RewardItem rewardItem = new RewardItem();
                            // viewType 3, 4 and 5 mark placeholders for the primary, secondary and
                            // tertiary networks in turn; history entries keep the viewType they
                            // arrived with.
                            rewardItem.viewType = 3;
                            coinHistoryFragment.items.add(rewardItem);
                        } else if (App.settings.getAdType().equals(Constants.SECONDARY_AD_NETWORK)) {
                            RewardItem rewardItem = new RewardItem();
                            rewardItem.viewType = 4;
                            coinHistoryFragment.items.add(rewardItem);
                        } else if (App.settings.getAdType().equals(Constants.TERTIARY_AD_NETWORK)) {
                            RewardItem rewardItem = new RewardItem();
                            rewardItem.viewType = 5;
                            coinHistoryFragment.items.add(rewardItem);
                        }
                    }
                }
                ((LottieAnimationView) coinHistoryFragment.binding.loader).c();
                coinHistoryFragment.binding.loader.setVisibility(View.GONE);
                coinHistoryFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                // A full refresh is used because placeholders can be interleaved anywhere among
                // the appended entries.
                coinHistoryFragment.adapter.notifyDataSetChanged();
                return;
            }
            CoinHistoryFragment.showNoResult(coinHistoryFragment);
            return;
        }
        CoinHistoryFragment.showNoResult(coinHistoryFragment);
    }
}
