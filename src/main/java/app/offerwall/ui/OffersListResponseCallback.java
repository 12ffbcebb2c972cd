/*
 * Fills OfferListFragment's list from a getOffers reply. A successful, non-empty list is copied
 * into the fragment's offers item by item; then the loading animation is hidden, the recycler view
 * is shown and the adapter is notified once. A failure, an unsuccessful reply or an empty list
 * leads to showEmptyState.
 */
package app.offerwall.ui;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import models.Offer;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public final class OffersListResponseCallback implements Callback<List<Offer>>
    {

        public final OfferListFragment fragment;

        public OffersListResponseCallback(OfferListFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public final void onFailure(Call<List<Offer>> call, Throwable th)
        {
            OfferListFragment.showEmptyState(fragment);
        }

        @Override
        public final void onResponse(Call<List<Offer>> call, Response<List<Offer>> response)
        {
            // An empty list counts as no offers and goes to showEmptyState, not to a visible empty
            // list.
            if(response.isSuccessful() && response.body().size() != 0)
            {
                int i = 0;
                for(; i < response.body().size(); i++)
                    fragment.offers.add(response.body().get(i));

                ((LottieAnimationView)fragment.binding.animationView).c();
                fragment.binding.animationView.setVisibility(View.GONE);
                fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                fragment.adapter.notifyDataSetChanged();
                return;
            } else
            {
                OfferListFragment.showEmptyState(fragment);
                return;
            }
        }
    }
