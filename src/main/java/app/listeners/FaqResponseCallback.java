package app.listeners;

import com.app.rewardappmlm.activities.FaqActivity;

import models.FaqItem;

import java.util.List;
import java.util.Objects;

public final class FaqResponseCallback
        implements yd.d_2<List<FaqItem>> {
    public final FaqActivity activity;

    @Override
    public final void a(yd.b_2<List<FaqItem>> call, yd.y_2<List<FaqItem>> response) {
        // A failed response or an empty list shows emptyLayout instead of the content.
        if (response.a() && response.b.size() != 0) {
            FaqActivity faqActivity = this.activity;
            int i = FaqActivity.counter;
            Objects.requireNonNull(faqActivity);
            // Items are added after any already in faqList.
            for (int i2 = 0; i2 < response.b.size(); i2++) {
                faqActivity.faqList.add(response.b.get(i2));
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
     * On failure nothing changes, so the shimmer keeps running and no empty layout appears.
     */
    @Override
    public final void c(yd.b_2<List<FaqItem>> call, Throwable th) {
    }

    public FaqResponseCallback(FaqActivity faqActivity) {
        this.activity = faqActivity;
    }
}
