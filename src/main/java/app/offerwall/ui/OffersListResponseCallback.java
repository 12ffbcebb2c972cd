package app.offerwall.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import models.Offer;

import java.util.List;

import yd.y_2;

/**
 * An empty list, an unsuccessful response and a failed call all end in the empty layout.
 */
public final class OffersListResponseCallback implements yd.d_2<List<Offer>>
    {

        public final OfferListFragment fragment;

        public OffersListResponseCallback(OfferListFragment offerlistfragment)
        {
            this.fragment = offerlistfragment;
        }

        @Override
        public final void c(yd.b_2<List<Offer>> call, Throwable th)
        {
            OfferListFragment.showEmptyState(fragment);
        }

        @Override
        public final void a(yd.b_2<List<Offer>> call, y_2<List<Offer>> response)
        {
            if(response.a() && ((List<Offer>)response.b).size() != 0)
            {
                int i = 0;
                // Appends in response order to the list the adapter already holds. Notifying is
                // enough to show the rows.
                for(; i < ((List<Offer>)response.b).size(); i++)
                    fragment.offers.add(((List<Offer>)response.b).get(i));

                ((LottieAnimationView)fragment.binding.animationView).c();
                ((LottieAnimationView)fragment.binding.animationView).setVisibility(8);
                ((RecyclerView)fragment.binding.recyclerView).setVisibility(0);
                // Called once, after all entries are added, rather than per row.
                fragment.adapter.notifyDataSetChanged();
                return;
            } else
            {
                OfferListFragment.showEmptyState(fragment);
                return;
            }
        }
    }
