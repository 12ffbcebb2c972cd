package app.listeners;

import com.app.rewardappmlm.activities.RewardCategory;

import models.RewardCategory2;

import java.util.List;
import java.util.Objects;

public final class RewardCategoryCallback
        implements yd.d_2<List<RewardCategory2>> {
    public final RewardCategory category;

    @Override
    public final void a(yd.b_2<List<RewardCategory2>> call, yd.y_2<List<RewardCategory2>> response) {
        // A successful but empty list takes the same empty-state path as a failure.
        if (response.a() && response.b.size() != 0) {
            RewardCategory rewardCategory = this.category;
            int i = RewardCategory.counter;
            Objects.requireNonNull(rewardCategory);
            for (int i2 = 0; i2 < response.b.size(); i2++) {
                // Items are added after any already in categoryList; nothing is replaced.
                rewardCategory.categoryList.add(response.b.get(i2));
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
    public final void c(yd.b_2<List<RewardCategory2>> call, Throwable th) {
        RewardCategory.showEmptyState(this.category);
    }
}
