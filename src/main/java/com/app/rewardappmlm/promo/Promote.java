/*
 * Lists the user's promotions fetched from the server and wires the screen's buttons to click
 * listeners chosen by action numbers. onCreate builds the adapter once over the promotions list.
 * Each onResume calls loadPromotions, whose Retrofit callback refills that same list in place and
 * then tells the adapter to redraw.
 */
package com.app.rewardappmlm.promo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;

import java.util.ArrayList;
import java.util.List;

import adapters.PromotionAdapter;
import app.account.listeners.ActionClickListener;
import app.account.listeners.ActionClickListener2;
import app.account.listeners.ActivityClickListener;
import app.account.listeners.ClickHandler;
import common.ClickDispatcher;
import model.DailyOfferItem;
import network.ApiClient;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user's promotions with their progress, and the ways to start a web or video promotion. */
public class Promote extends Activity {
    public static int INIT_FLAG;
    public Activity activity;
    public Activity context;
    /**
     * Handed to the adapter in onCreate; loadPromotions clears and refills this list rather than
     * assigning a new one.
     */
    public List<DailyOfferItem> promotions = new ArrayList<>();
    public PromotionAdapter adapter;
    public RecyclerView recyclerView;
    public View emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote);
        // Both fields hold this activity, so code using either one reaches the same instance.
        activity = context = this;
        recyclerView = findViewById(R.id.recyclerView);
        emptyLayout = findViewById(R.id.emptyLayout);
        adapter = new PromotionAdapter(this, promotions);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener2(this, 15));
        // ActionClickListener takes every action outside 0-19 as Promote's FAQ.
        findViewById(R.id.faq).setOnClickListener(new ActionClickListener(this, 20));
        findViewById(R.id.promoWeb).setOnClickListener(new ClickHandler(this, 15));
        findViewById(R.id.promoVideo).setOnClickListener(new ActivityClickListener(this, 17));
        findViewById(R.id.coins).setOnClickListener(new ClickDispatcher(this, 19));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so this covers the first show too; the fetch is
        // asynchronous, so the previous rows stay on screen until the reply arrives.
        loadPromotions();
    }

    /** Loads the user's promotions again (a new one shows after CreatePromo). */
    public void loadPromotions() {
        ApiClient.getClient().create(ApiService.class).getPromotions().enqueue(new Callback<List<DailyOfferItem>>() {
            @Override
            public void onResponse(Call<List<DailyOfferItem>> call, Response<List<DailyOfferItem>> response) {
                // Cleared before the success check, so an HTTP error or a null body leaves the
                // list empty and shows the empty layout.
                promotions.clear();
                if (response.isSuccessful() && response.body() != null) {
                    promotions.addAll(response.body());
                }
                // Decided from the refilled list: zero items shows emptyLayout, one or more hides
                // it.
                emptyLayout.setVisibility(promotions.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<DailyOfferItem>> call, Throwable t) {
                // On a network failure the list is neither cleared nor re-notified, so rows from
                // an earlier load stay in the adapter beneath the empty layout.
                emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
