/*
 * Fragment that lists coin history. onCreateView inflates the layout, binds its three required
 * children, wires a RecyclerView to a TransactionHistoryAdapter over the items list and, when
 * online, enqueues the coin-history request. The request's CoinHistoryCallback then writes into
 * this fragment's items, insertCounter, adapter and binding to show the list. showNoResult is the
 * shared end state for empty or failed loads.
 */
package app.account.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.beingcoderz.seetube.R;

import java.util.ArrayList;

import adapters.TransactionHistoryAdapter;
import androidx.viewbinding.ViewBindings;
import databinding.CoinHistoryBinding;
import network.ApiClient;
import network.ApiService;
import utils.AppUtils;

public class CoinHistoryFragment extends Fragment {
    public CoinHistoryBinding binding;
    public TransactionHistoryAdapter adapter;
    public FragmentActivity activity;
    /**
     * History entries plus ad placeholders; filled only by CoinHistoryCallback once the request
     * returns.
     */
    public ArrayList items;
    /**
     * Entries added since the last ad placeholder; starts at 0 and is reset only by the callback
     * when it reaches the ad interval.
     */
    public int insertCounter;

    /**
     * Static so the callback can call it with the fragment; the list stays hidden and the
     * no-result layout takes the loader's place.
     */
    public static void showNoResult(CoinHistoryFragment coinHistoryFragment) {
        ((LottieAnimationView) coinHistoryFragment.binding.loader).c();
        coinHistoryFragment.binding.loader.setVisibility(View.GONE);
        coinHistoryFragment.binding.layoutNoResult.setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = s().inflate(R.layout.fragment_coin_history, null, false);
        // missingId always names the view looked up next, so the exception at the end reports the
        // first view that was absent. Example: a present no-result layout but an absent loader
        // leaves missingId at R.id.loader.
        int missingId = R.id.layout_no_result;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_no_result);
        if (relativeLayout != null) {
            missingId = R.id.loader;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.loader);
            if (lottieAnimationView != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    // The inflated root must be a FrameLayout; any other root type throws
                    // ClassCastException here.
                    FrameLayout frameLayout = (FrameLayout) view;
                    binding = new CoinHistoryBinding(frameLayout, relativeLayout, lottieAnimationView, recyclerView);

                    this.activity = this.m();
                    this.items = new ArrayList();

                    // recyclerView settings
                    ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
                    RecyclerView recyclerView2 = (RecyclerView) binding.recyclerView;
                    this.m();
                    recyclerView2.setLayoutManager(new LinearLayoutManager(1));
                    TransactionHistoryAdapter adapter = this.adapter = new TransactionHistoryAdapter(this.m(), this.items);
                    ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                    // Offline shows the no-internet error and sends no request.
                    if (AppUtils.isOnline(this.activity)) {
                        this.m();
                        ApiService apiService = ApiClient.getClient().create(ApiService.class);

                        // The callback writes into this fragment's fields, so binding, items and
                        // adapter must be set before this call.
                        apiService.getCoinHistory().enqueue(new CoinHistoryCallback(this));
                    } else {
                        AppUtils.showError(this.m(), this.C(R.string.no_internet));
                    }

                    return (FrameLayout) this.binding.root;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void J() {
        this.F = true;
    }

    @Override
    public final void O() {
        this.F = true;
    }
}
