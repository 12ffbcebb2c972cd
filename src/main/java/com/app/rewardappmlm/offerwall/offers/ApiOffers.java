/*
 * Reads a JSON config from the "config" extra, keeps the key names it gives in fields and fetches
 * the feed at its api_url. OffersResponseCallback is handed this activity to deal with the reply.
 * A failure in parsing, or a missing api_url, ends in a toast and finish before any request is
 * sent.
 */
package com.app.rewardappmlm.offerwall.offers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.offerwall.ui.OffersResponseCallback;
import models.AppItem;
import network.ApiClient;
import network.ApiService;

/**
 * Offers from an outside feed. The extra "config" (JSON) gives the feed's "api_url" and the key
 * names OffersResponseCallback reads; "nested_array", "nested_index" and "nested_key" name where an
 * entry keeps its image, else "image" is the one image of every row.
 */
public class ApiOffers extends Activity {
    public Activity activity;
    public Binding binding;
    public JSONObject config;
    public boolean useNestedField;
    public String nestedArrayKey;
    public int nestedIndex;
    public String nestedKey;
    /**
     * Holds the config's "image" key name, not an image value.
     */
    public String nestedValue;
    public List<AppItem> offerList = new ArrayList<>();

    public static final class Binding {
        public final RecyclerView recyclerView;
        public final View loadingView;

        Binding(Activity a) {
            recyclerView = a.findViewById(R.id.recyclerView);
            loadingView = a.findViewById(R.id.loadingView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_api_offers);
        activity = this;
        binding = new Binding(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        try {
            config = new JSONObject(getIntent().getStringExtra("config"));
            // Taken from has() because optString returns an empty string for a missing key and so
            // cannot show that the key is absent.
            useNestedField = config.has("nested_array");
            nestedArrayKey = config.optString("nested_array");
            // optInt gives 0 when nested_index is absent or not a number.
            nestedIndex = config.optInt("nested_index");
            nestedKey = config.optString("nested_key");
            nestedValue = config.optString("image");
            ApiClient.getClient().create(ApiService.class).getFeed(config.getString("api_url")).enqueue(new OffersResponseCallback(this));
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.no_offer_available), Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
