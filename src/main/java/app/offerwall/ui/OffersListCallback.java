/*
 * Receives the OfferwallList reply for an OfferwallActivity. A successful reply with a non-empty
 * data list is appended to the activity's offers, the loading animation is hidden, the recycler
 * view is shown and the adapter is notified. A failure, an unsuccessful reply or an empty list
 * calls OfferwallActivity.showEmptyState instead.
 */
package app.offerwall.ui;

import android.view.View;

import models.OfferwallList;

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

        public OffersListCallback(OfferwallActivity offerwallActivity)
        {
            super();
            activity = offerwallActivity;
        }

        @Override
        public final void onFailure(Call<OfferwallList> call, Throwable th)
        {
            OfferwallActivity.showEmptyState(activity);
        }

        @Override
        public final void onResponse(Call<OfferwallList> call, Response<OfferwallList> response)
        {
            // The size check sends an empty data list to the empty-state path rather than showing
            // a blank list.
            if(response.isSuccessful() && response.body().getData().size() != 0)
            {
                activity.offers.addAll(response.body().getData());
                activity.binding.animationView.c();
                activity.binding.animationView.setVisibility(View.GONE);
                activity.binding.recyclerView.setVisibility(View.VISIBLE);
                activity.adapter.notifyDataSetChanged();
                return;
            } else
            {
                OfferwallActivity.showEmptyState(activity);
                return;
            }
        }
    }
