/*
 * Shows the questions for one topic. onCreate inflates the layout, binds its views, attaches an
 * adapter over faqList, then sends getFaq with the topic. FaqResponseCallback receives the whole
 * activity, which exposes binding, faqList and adapter as public fields.
 */
package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.beingcoderz.seetube.R;

import java.util.ArrayList;
import java.util.List;

import adapters.FaqAdapter;
import app.account.listeners.ClickHandler;
import app.listeners.FaqResponseCallback;
import models.FaqItem;
import network.ApiClient;
import network.ApiService;

/** Questions and answers of one topic, given by the extra "type" (default "faq"). */
public class FaqActivity extends Activity {
    /** Read (unused) by FaqResponseCallback. */
    public static int counter;
    public Binding binding;
    public List<FaqItem> faqList = new ArrayList<>();
    public FaqAdapter adapter;

    /** A list screen's views: loader, content, empty state and the list (RewardCategory has the same). */
    public static final class Binding {
        public final LottieAnimationView shimmerLayout;
        public final View contentLayout;
        public final View emptyLayout;
        public final RecyclerView recyclerView;

        /**
         * Looks the views up in the activity's current content, so it must be built after
         * setContentView; before that each field would be null.
         */
        public Binding(Activity a) {
            shimmerLayout = a.findViewById(R.id.shimmerLayout);
            contentLayout = a.findViewById(R.id.contentLayout);
            emptyLayout = a.findViewById(R.id.emptyLayout);
            recyclerView = a.findViewById(R.id.recyclerView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        binding = new Binding(this);
        String type = getIntent().getStringExtra("type");
        // An intent without the extra gets the default topic, so getFaq is never sent a null type.
        if (type == null) {
            type = "faq";
        }
        // The adapter holds faqList itself, so items later added to that list appear once the
        // adapter is notified.
        adapter = new FaqAdapter(this, faqList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 6));
        ApiClient.getClient().create(ApiService.class).getFaq(type).enqueue(new FaqResponseCallback(this));
    }
}
