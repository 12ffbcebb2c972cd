/*
 * Lists games from the backend and opens the tapped one. onCreate binds the views, attaches
 * GameListAdapter over gameList with this activity as its click callback, and sends getGames with
 * GamesCallback, which receives the activity. onLoadFailed switches the screen from loading to the
 * error view. onItemClick hands the chosen game's link to VisitActivity.
 */
package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.beingcoderz.seetube.R;

import java.util.ArrayList;
import java.util.List;

import adapters.GameListAdapter;
import app.account.listeners.ActionClickListener2;
import app.listeners.GamesCallback;
import callbacks.OnItemClickListener;
import common.ClickDispatcher;
import models.GameList;
import network.ApiClient;
import network.ApiService;

/** The games list; a game opens in VisitActivity. */
public class Games extends Activity implements OnItemClickListener {
    public Context context;
    public Binding binding;
    public List<GameList.GameItem> gameList = new ArrayList<>();
    public GameListAdapter adapter;

    public static final class Binding {
        public final LottieAnimationView loadingLayout;
        public final View contentLayout;
        public final View errorLayout;
        public final RecyclerView recyclerView;

        /**
         * Must be built after setContentView, because each lookup reads the inflated layout and
         * would return null before it.
         */
        Binding(Activity a) {
            loadingLayout = a.findViewById(R.id.loadingLayout);
            contentLayout = a.findViewById(R.id.contentLayout);
            errorLayout = a.findViewById(R.id.errorLayout);
            recyclerView = a.findViewById(R.id.recyclerView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        context = this;
        binding = new Binding(this);
        adapter = new GameListAdapter(this, gameList);
        // This activity implements OnItemClickListener; setting it as the adapter's callback is
        // what links row taps to onItemClick.
        adapter.callback = this;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener2(this, 6));
        findViewById(R.id.help).setOnClickListener(new ClickDispatcher(this, 8));
        ApiClient.getClient().create(ApiService.class).getGames().enqueue(new GamesCallback(this));
    }

    /** Nothing to show: stops the loading animation and shows the error text. */
    public static void onLoadFailed(Games games) {
        games.binding.loadingLayout.c();
        // Hiding the loader and showing the error view together leaves only the error visible;
        // contentLayout is left as it was.
        games.binding.loadingLayout.setVisibility(View.GONE);
        games.binding.errorLayout.setVisibility(View.VISIBLE);
    }

    /** A game was tapped: plays it in VisitActivity. */
    @Override
    public void onItemClick(View view, int position) {
        // A position below zero, such as RecyclerView.NO_POSITION (-1), is ignored before gameList
        // is indexed.
        if (position < 0) {
            return;
        }
        GameList.GameItem game = gameList.get(position);
        // The link goes under the extra key "url", and that key must match what VisitActivity
        // reads.
        startActivity(new Intent(context, VisitActivity.class).putExtra("url", game.getLink()));
    }
}
