/*
 * Shows the user's reward history in a list: onCreateView binds the layout, wires the list to a
 * TransactionHistoryAdapter over the items field, and, when online, sends the history request
 * whose RewardHistoryCallback fills items and pendingCount. Offline, or when the reply is empty or
 * fails, showNoResult hides the loader and reveals the no-result layout.
 */
package app.account.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beingcoderz.seetube.R;

import java.util.ArrayList;
import java.util.List;

import adapters.TransactionHistoryAdapter;
import databinding.RewardHistoryBinding;
import model.RewardItem;
import network.ApiClient;
import network.ApiService;
import retrofit2.Call;
import utils.AppUtils;

public class RewardHistoryFragment extends Fragment {

    public androidx.fragment.app.FragmentActivity activity;
    public TransactionHistoryAdapter adapter;
    public RewardHistoryBinding binding;
    /**
     * Raw list shared with RewardHistoryCallback, holding reward items and ad placeholders whose
     * viewType is 3, 4 or 5.
     */
    public ArrayList items;
    /**
     * Counts the real items added since the last ad placeholder; it starts at 0 and is not reset
     * between replies.
     */
    public int pendingCount;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(R.layout.fragment_reward_history, null, false);

        // Look up the required child views; a missing one is reported by its resource name
        int viewId = R.id.layout_no_result;
        RelativeLayout noResultLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_no_result);
        if (noResultLayout != null) {
            // viewId always names the view about to be looked up, so if the loader is missing the
            // exception names R.id.loader rather than an earlier view.
            viewId = R.id.loader;
            LottieAnimationView loader = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.loader);
            if (loader != null) {
                viewId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    // The binding is built only once all three child views exist; otherwise
                    // control falls through to the exception below.
                    binding = new RewardHistoryBinding((FrameLayout) view, noResultLayout, loader, recyclerView);

                    activity = m();
                    items = new ArrayList<>();


                    ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
                    ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(m()));
                    adapter = new TransactionHistoryAdapter(m(), items);
                    ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                    // With no network the request is never sent, and the no-result view shows.
                    if (AppUtils.isOnline(activity)) {
                        Call<List<RewardItem>> call = ApiClient.getClient()
                                .create(ApiService.class)
                                .getHistory();

                        call.enqueue(new RewardHistoryCallback(this));
                    } else {
                        showNoResult(this);
                    }
                    return (FrameLayout) binding.root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Shared by the offline path here and by the empty or failed replies in RewardHistoryCallback;
     * it does not touch the recycler view.
     */
    public static void showNoResult(RewardHistoryFragment fragment) {
        ((LottieAnimationView) fragment.binding.loader).c();
        fragment.binding.loader.setVisibility(View.GONE);

        fragment.binding.noResultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void J() {
        F = true;
    }

    @Override
    public final void O() {
        F = true;
    }
}
