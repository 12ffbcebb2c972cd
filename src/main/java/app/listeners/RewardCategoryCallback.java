package app.listeners;

import com.app.rewardappmlm.activities.RewardCategory;

import model.RewardCategoryItem;

import java.util.List;
import java.util.Objects;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RewardCategoryCallback
        implements Callback<List<RewardCategoryItem>> {
    public final RewardCategory category;

    @Override
    public final void onResponse(Call<List<RewardCategoryItem>> call, Response<List<RewardCategoryItem>> response) {
        // A successful but empty list takes the same empty-state path as a failure.
        if (response.isSuccessful() && response.body().size() != 0) {
            RewardCategory rewardCategory = this.category;
            int i = RewardCategory.counter;
            Objects.requireNonNull(rewardCategory);
            for (int i2 = 0; i2 < response.body().size(); i2++) {
                // Items are added after any already in categoryList; nothing is replaced.
                rewardCategory.categoryList.add(response.body().get(i2));
            }
            // The shimmer is stopped and set GONE (8), and the content is set VISIBLE (0), before
            // the adapter refreshes.
            rewardCategory.binding.shimmerLayout.c();
            rewardCategory.binding.shimmerLayout.setVisibility(8);
            rewardCategory.binding.contentLayout.setVisibility(0);
            rewardCategory.adapter.notifyDataSetChanged();
            return;
        }
        RewardCategory.showEmptyState(this.category);
    }

    public RewardCategoryCallback(RewardCategory category) {
        this.category = category;
    }

    @Override
    public final void onFailure(Call<List<RewardCategoryItem>> call, Throwable th) {
        RewardCategory.showEmptyState(this.category);
    }
}
