/*
 * Shows the coin packs for sale in a vertical list. onCreate looks up the list, progress and error
 * views in Binding, hands items to CoinStoreAdapter, wires the back and FAQ buttons and queues the
 * coin pack request. StoreListCallback receives the reply together with this activity. The adapter
 * keeps the items list object, so rows have to go into that same list to appear.
 */
package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;

import java.util.ArrayList;
import java.util.List;

import adapters.CoinStoreAdapter;
import app.account.listeners.ActionClickListener;
import app.account.listeners.NavigationClickListener;
import app.listeners.StoreListCallback;
import models.CoinPackList;
import network.ApiClient;
import network.ApiService;

/** Coin packs for sale; a pack's buy button opens PaymentActivity. */
public class StoreList extends Activity {
    public static int INIT_FLAG;
    public Activity activity;
    public Binding binding;
    public List<CoinPackList.CoinPackItem> items = new ArrayList<>();
    public CoinStoreAdapter adapter;

    /**
     * Views looked up once after setContentView. A field is null if the layout lacks that id.
     */
    public static final class Binding {
        public final View listLayout;
        public final View progressBar;
        public final View errorLayout;
        public final RecyclerView recyclerView;

        Binding(Activity a) {
            listLayout = a.findViewById(R.id.listLayout);
            progressBar = a.findViewById(R.id.progressBar);
            errorLayout = a.findViewById(R.id.errorLayout);
            recyclerView = a.findViewById(R.id.recyclerView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        activity = this;
        binding = new Binding(this);
        adapter = new CoinStoreAdapter(this, items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new NavigationClickListener(this, 7));
        findViewById(R.id.faq).setOnClickListener(new ActionClickListener(this, 11));
        // The request is asynchronous, so the views keep their layout state until
        // StoreListCallback handles the reply.
        ApiClient.getClient().create(ApiService.class).getCoinPacks().enqueue(new StoreListCallback(this));
    }
}
