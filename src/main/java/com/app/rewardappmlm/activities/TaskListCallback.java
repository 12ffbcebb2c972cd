/*
 * Retrofit callback that appends a fetched offer list to a list the caller also gave the adapter,
 * refreshes the adapter and shows the empty layout only while that list has no entries; on a
 * failure it shows the error text as a toast.
 */
package com.app.rewardappmlm.activities;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import models.Offer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fills a video or article list from the reply; the empty layout shows when nothing is left. */
final class TaskListCallback implements Callback<List<Offer>> {
    private final Context context;
    private final List<Offer> items;
    private final RecyclerView.Adapter<?> adapter;
    private final View emptyLayout;

    TaskListCallback(Context context, List<Offer> items, RecyclerView.Adapter<?> adapter, View emptyLayout) {
        this.context = context;
        this.items = items;
        this.adapter = adapter;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public void onResponse(Call<List<Offer>> call, Response<List<Offer>> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Appends rather than replaces, so a caller that loads again must clear the list first
            // or rows repeat.
            items.addAll(response.body());
        }
        adapter.notifyDataSetChanged();
        emptyLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(Call<List<Offer>> call, Throwable t) {
        Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        // The list is unchanged on failure, so the adapter needs no refresh here.
        emptyLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
