/*
 * Fetches daily offers into a list shared with DailyOfferAdapter and shows a loading animation
 * until the reply arrives, then either the rows or the empty layout. A tapped row opens a bottom
 * sheet whose buttons are listener objects handed this activity, and they read selectedPosition.
 * Constants.offerSubmitted ties this screen to the submit flow: onCreate clears it, and onResume
 * reloads the whole list when it finds the flag set.
 */
package com.app.rewardappmlm.offerwall.offers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.rewardappmlm.activities.FaqActivity;
import com.beingcoderz.seetube.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import adapters.DailyOfferAdapter;
import app.account.listeners.ActionClickListener2;
import app.account.listeners.ActivityClickListener;
import app.account.listeners.NavigationClickListener;
import app.listeners.ObjectCallback;
import app.offerwall.ui.ActionClickListener;
import app.offerwall.ui.DialogDismissListener;
import model.DailyOfferItem;
import network.ApiClient;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import transitions.ActivityTransitions;
import util.Constants;

/** The daily offers with their progress; a tap opens a sheet to open the offer or to submit proof of it (SubmitDailyoffer). */
public class DailyOffer extends Activity {
    public Activity activity;
    public Binding binding;
    public List<DailyOfferItem> offers = new ArrayList<>();
    public int selectedPosition;
    public DailyOfferAdapter adapter;

    public static final class Binding {
        public final LottieAnimationView animationView;
        public final View emptyLayout;
        public final RecyclerView recyclerView;

        Binding(Activity a) {
            animationView = a.findViewById(R.id.animationView);
            emptyLayout = a.findViewById(R.id.emptyLayout);
            recyclerView = a.findViewById(R.id.recyclerView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_offer);
        activity = this;
        binding = new Binding(this);
        adapter = new DailyOfferAdapter(this, offers);
        adapter.callback = new ObjectCallback(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(this, 14));
        findViewById(R.id.faq).setOnClickListener(new NavigationClickListener(this, 11));
        // Cleared before the first onResume, which follows onCreate, so a flag left over from an
        // earlier visit does not cause an extra reload.
        Constants.offerSubmitted = false;
        loadOffers();
    }

    /** Back from SubmitDailyoffer with a proof sent (SubmitOfferCallback sets offerSubmitted): the list is loaded again. */
    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.offerSubmitted) {
            // Reset first so that one submission causes only one reload.
            Constants.offerSubmitted = false;
            // loadOffers appends, so the old rows are cleared and the adapter is told before
            // fetching again; without this every row would appear twice.
            offers.clear();
            adapter.notifyDataSetChanged();
            loadOffers();
        }
    }

    public void loadOffers() {
        ApiClient.getClient().create(ApiService.class).getDailyOffers().enqueue(new Callback<List<DailyOfferItem>>() {
            @Override
            public void onResponse(Call<List<DailyOfferItem>> call, Response<List<DailyOfferItem>> response) {
                binding.animationView.c();
                binding.animationView.setVisibility(View.GONE);
                // An empty body is handled like a failed reply: the empty layout shows instead of
                // the rows.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    // Added to the adapter's own list, so the notifyDataSetChanged below is what
                    // makes the new rows appear.
                    offers.addAll(response.body());
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<List<DailyOfferItem>> call, Throwable t) {
                // A network failure ends the same way as an empty reply.
                binding.animationView.c();
                binding.animationView.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public void dailyFaq(View view) {
        startActivity(new Intent(activity, FaqActivity.class).putExtra("type", "daily"));
        ActivityTransitions.animateEnter(activity);
    }

    /** Opens the sheet of the tapped offer; its buttons act on offers[selectedPosition]. */
    public void onItemClick(View view, int position) {
        selectedPosition = position;
        // A new sheet is built on every tap; the previous one is not reused.
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(R.layout.sheet_daily_offer);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(offers.get(position).getTitle());
        ((TextView) dialog.findViewById(R.id.get)).setText(" +" + offers.get(position).getCoins());
        // The close and start-offer listeners receive the sheet itself so they can act on it,
        // while the submit listener receives only this activity.
        dialog.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.findViewById(R.id.startoffer).setOnClickListener(new ActionClickListener(this, dialog, 0));
        dialog.findViewById(R.id.submit).setOnClickListener(new ActionClickListener2(this, 12));
        dialog.show();
    }
}
