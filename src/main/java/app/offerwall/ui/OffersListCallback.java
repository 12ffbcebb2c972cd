package app.offerwall.ui;

import androidx.recyclerview.widget.RecyclerView;

import models.OfferwallList;

import com.airbnb.lottie.LottieAnimationView;
import com.app.rewardappmlm.offerwall.offers.OfferwallActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Fills OfferwallActivity's offers from the data list of an OfferwallList response.
 */
public final class OffersListCallback implements Callback<OfferwallList>
    {

        public final OfferwallActivity activity;

        public OffersListCallback(OfferwallActivity offerwallactivity)
        {
            super();
            activity = offerwallactivity;
        }

        @Override
        public final void onFailure(Call<OfferwallList> call, Throwable th)
        {
            OfferwallActivity.showEmptyState(activity);
        }

        @Override
        public final void onResponse(Call<OfferwallList> call, Response<OfferwallList> response)
        {
            // An unsuccessful response is rejected before getData is read. An empty list shows the
            // empty layout.
            if(response.isSuccessful() && response.body().getData().size() != 0)
            {
                // addAll appends, so rows already present are kept.
                activity.offers.addAll(response.body().getData());
                ((LottieAnimationView)activity.binding.animationView).c();
                ((LottieAnimationView)activity.binding.animationView).setVisibility(8);
                ((RecyclerView)activity.binding.recyclerView).setVisibility(0);
                activity.adapter.notifyDataSetChanged();
                return;
            } else
            {
                OfferwallActivity.showEmptyState(activity);
                return;
            }
        }
    }
