/*
 * Fills the FAQ screen from a list reply. A successful, non-empty reply appends every item to
 * faqList, calls c() on the shimmer layout and hides it, shows the content layout and refreshes
 * the adapter. An unsuccessful reply, an empty list or a network failure hides the shimmer and
 * shows the empty layout instead.
 */
package app.listeners;

import android.view.View;

import com.app.rewardappmlm.activities.FaqActivity;

import models.FaqItem;

import java.util.List;
import java.util.Objects;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FaqResponseCallback
        implements Callback<List<FaqItem>> {
    public final FaqActivity activity;

    @Override
    public final void onResponse(Call<List<FaqItem>> call, Response<List<FaqItem>> response) {
        // An empty list counts the same as an unsuccessful reply. A successful reply is assumed to
        // have a non-null body.
        if (response.isSuccessful() && response.body().size() != 0) {
            FaqActivity faqActivity = this.activity;
            Objects.requireNonNull(faqActivity);
            for (int i = 0; i < response.body().size(); i++) {
                // Items are appended, not swapped in, so faqList keeps whatever it already held.
                faqActivity.faqList.add(response.body().get(i));
            }
            faqActivity.binding.shimmerLayout.c();
            faqActivity.binding.shimmerLayout.setVisibility(View.GONE);
            faqActivity.binding.contentLayout.setVisibility(View.VISIBLE);
            faqActivity.adapter.notifyDataSetChanged();
            return;
        }
        // On this path contentLayout keeps its current visibility. Only the empty layout is shown.
        FaqActivity faqActivity = this.activity;
        faqActivity.binding.shimmerLayout.c();
        faqActivity.binding.shimmerLayout.setVisibility(View.GONE);
        faqActivity.binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * On failure the shimmer stops and the empty layout appears, as for a failed response.
     */
    @Override
    public final void onFailure(Call<List<FaqItem>> call, Throwable th) {
        activity.binding.shimmerLayout.c();
        activity.binding.shimmerLayout.setVisibility(View.GONE);
        activity.binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    public FaqResponseCallback(FaqActivity faqActivity) {
        this.activity = faqActivity;
    }
}
