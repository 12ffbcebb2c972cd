/*
 * Shows reward categories fetched from the backend in a vertical list. onCreate builds the list
 * views through FaqActivity.Binding, gives the adapter the categoryList object itself, wires the
 * back and FAQ buttons, and queues the category request. RewardCategoryCallback gets the answer
 * later and can fall back to showEmptyState. The adapter keeps the list object handed to it here,
 * so assigning a new list to the field would not reach the adapter.
 */
package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.beingcoderz.seetube.R;

import java.util.ArrayList;
import java.util.List;

import adapters.RewardCategoryAdapter;
import app.account.listeners.ActionClickListener;
import app.listeners.RewardCategoryCallback;
import common.ClickDispatcher;
import model.RewardCategoryItem;
import network.ApiClient;
import network.ApiService;

/** Reward categories from the backend; a tapped category opens its rewards (Rewards). */
public class RewardCategory extends Activity {
    /** Read (unused) by RewardCategoryCallback. */
    public static int counter;
    public static int INIT_FLAG;
    public Activity activity;
    /** The same list views as the FAQ screen. */
    public FaqActivity.Binding binding;
    public List<RewardCategoryItem> categoryList = new ArrayList<>();
    public RewardCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_category);
        activity = this;
        // binding has to exist before the recycler view is set up and before the request is
        // queued, because the callback and showEmptyState reach the views through it.
        binding = new FaqActivity.Binding(this);
        adapter = new RewardCategoryAdapter(this, categoryList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 10));
        findViewById(R.id.faq).setOnClickListener(new ActionClickListener(this, 8));
        // The request runs asynchronously. Its answer arrives on RewardCategoryCallback, which
        // holds this activity so it can reach binding and categoryList.
        ApiClient.getClient().create(ApiService.class).getRewardCategories().enqueue(new RewardCategoryCallback(this));
    }

    /** No categories (or no answer): the shimmer stops and the empty layout shows. */
    public static void showEmptyState(RewardCategory category) {
        category.binding.shimmerLayout.c();
        // The placeholder is hidden in the same step that shows the empty layout, so only one of
        // the two is on screen.
        category.binding.shimmerLayout.setVisibility(View.GONE);
        category.binding.emptyLayout.setVisibility(View.VISIBLE);
    }
}
