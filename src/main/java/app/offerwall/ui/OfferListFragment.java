/*
 * Shows a vertical list of offers fetched from the server. I() inflates the binding and builds the
 * adapter over the offers list. Only when AppUtils.isOnline reports a connection does it enqueue
 * getOffers with an OffersListResponseCallback, which either appends the results or calls
 * showEmptyState. The binding, list and adapter are public so that callback can reach them.
 */
package app.offerwall.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import adapters.OfferListAdapter;
import databinding.FragmentOffersBinding;
import callbacks.OnItemClickListener;
import network.ApiClient;
import network.ApiService;
import utils.AppUtils;

import java.util.ArrayList;

public class OfferListFragment extends Fragment implements OnItemClickListener {

    public FragmentOffersBinding binding;
    public ArrayList offers;

    public OfferListAdapter adapter;
    public FragmentActivity activity;

    public static final int DEFAULT_POSITION = 0;
    /**
     * Hides the loading animation and shows the empty layout; it is called on a failed request, an
     * unsuccessful reply or an empty list.
     */
    public static void showEmptyState(OfferListFragment fragment)
    {
        ((LottieAnimationView)fragment.binding.animationView).c();
        fragment.binding.animationView.setVisibility(View.GONE);
        fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public final View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentOffersBinding.inflate(s());
        this.activity = m();
        offers = new ArrayList();
        ((RecyclerView)binding.recyclerView).setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        adapter = new OfferListAdapter(activity, offers);
        adapter.callback = this;
        ((RecyclerView)binding.recyclerView).setAdapter(adapter);
        // When offline no request is made, so neither the list nor showEmptyState is reached from
        // here.
        if(AppUtils.isOnline(activity))
            (ApiClient.getClient().create(ApiService.class)).getOffers().enqueue(new OffersListResponseCallback(this));
        return binding.root;
    }

    @Override
    public final void L()
    {
        F = true;
    }

    /**
     * Item clicks in this list do nothing.
     */
    @Override
    public final void onItemClick(View view, int i)
    {
    }

}
