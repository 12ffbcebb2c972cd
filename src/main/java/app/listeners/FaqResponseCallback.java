package app.listeners;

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
        // A failed response or an empty list shows emptyLayout instead of the content.
        if (response.isSuccessful() && response.body().size() != 0) {
            FaqActivity faqActivity = this.activity;
            Objects.requireNonNull(faqActivity);
            // Items are added after any already in faqList.
            for (int i2 = 0; i2 < response.body().size(); i2++) {
                faqActivity.faqList.add(response.body().get(i2));
            }
            faqActivity.binding.shimmerLayout.c();
            faqActivity.binding.shimmerLayout.setVisibility(8);
            faqActivity.binding.contentLayout.setVisibility(0);
            faqActivity.adapter.notifyDataSetChanged();
            return;
        }
        FaqActivity faqActivity2 = this.activity;
        faqActivity2.binding.shimmerLayout.c();
        faqActivity2.binding.shimmerLayout.setVisibility(8);
        faqActivity2.binding.emptyLayout.setVisibility(0);
    }

    /**
     * On failure the shimmer stops and the empty layout appears, as for a failed response.
     */
    @Override
    public final void onFailure(Call<List<FaqItem>> call, Throwable th) {
        activity.binding.shimmerLayout.c();
        activity.binding.shimmerLayout.setVisibility(8);
        activity.binding.emptyLayout.setVisibility(0);
    }

    public FaqResponseCallback(FaqActivity faqActivity) {
        this.activity = faqActivity;
    }
}
