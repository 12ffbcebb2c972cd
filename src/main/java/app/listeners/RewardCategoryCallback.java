/*
 * Fills the reward category screen from a list reply. A successful, non-empty reply appends every
 * category, hides the shimmer, shows the content and refreshes the adapter. An unsuccessful reply,
 * an empty list or a failure all call RewardCategory.showEmptyState.
 */
package app.listeners;

import android.view.View;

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
        // A successful reply is assumed to have a non-null body. An empty list takes the
        // empty-state path.
        if (response.isSuccessful() && response.body().size() != 0) {
            RewardCategory rewardCategory = this.category;
            Objects.requireNonNull(rewardCategory);
            for (int i = 0; i < response.body().size(); i++) {
                // Categories are appended, so entries already in categoryList are kept.
                rewardCategory.categoryList.add(response.body().get(i));
            }
            // The shimmer is stopped and set GONE, and the content is set VISIBLE, before the
            // adapter refreshes.
            rewardCategory.binding.shimmerLayout.c();
            rewardCategory.binding.shimmerLayout.setVisibility(View.GONE);
            rewardCategory.binding.contentLayout.setVisibility(View.VISIBLE);
            rewardCategory.adapter.notifyDataSetChanged();
            return;
        }
        // Non-success and empty replies share this path with onFailure.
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
