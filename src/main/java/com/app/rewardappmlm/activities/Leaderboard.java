/*
 * Shows the leaderboard. onCreate inflates the layout, binds the podium and state views, attaches
 * LeaderboardAdapter over leaderList, wires the back button to ActionClickListener 7 and sends
 * getLeaderboard. LeaderboardCallback receives the whole activity, so through its public fields it
 * can reach the podium views, leaderList and the adapter.
 */
package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;

import java.util.ArrayList;
import java.util.List;

import adapters.LeaderboardAdapter;
import app.account.listeners.ActionClickListener;
import app.listeners.LeaderboardCallback;
import model.LeaderboardResponse;
import network.ApiClient;
import network.ApiService;

/** The top earners: three on the podium, the rest in the list. */
public class Leaderboard extends Activity {
    /** Read (unused) by ActionClickListener 7. */
    public static int INIT_FLAG;
    public Context context;
    public Binding binding;
    /**
     * The one list object the adapter shows; fill it in place rather than replacing it, or the
     * adapter keeps the old one.
     */
    public List<LeaderboardResponse.LeaderboardEntry> leaderList = new ArrayList<>();
    public LeaderboardAdapter adapter;

    /**
     * Holds the views for the three podium places (a name, a coin count and a picture each), the
     * progress, content and error states, and the list for the rest. It is looked up after
     * setContentView, because before that every field would be null.
     */
    public static final class Binding {
        public final TextView firstName, secondName, thirdName, firstCoins, secondCoins, thirdCoins;
        public final ImageView firstImage, secondImage, thirdImage;
        public final View progressLayout, contentLayout, errorLayout;
        public final RecyclerView recyclerView;

        Binding(Activity a) {
            firstName = a.findViewById(R.id.firstName);
            secondName = a.findViewById(R.id.secondName);
            thirdName = a.findViewById(R.id.thirdName);
            firstCoins = a.findViewById(R.id.firstCoins);
            secondCoins = a.findViewById(R.id.secondCoins);
            thirdCoins = a.findViewById(R.id.thirdCoins);
            firstImage = a.findViewById(R.id.firstImage);
            secondImage = a.findViewById(R.id.secondImage);
            thirdImage = a.findViewById(R.id.thirdImage);
            progressLayout = a.findViewById(R.id.progressLayout);
            contentLayout = a.findViewById(R.id.contentLayout);
            errorLayout = a.findViewById(R.id.errorLayout);
            recyclerView = a.findViewById(R.id.recyclerView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
        context = this;
        binding = new Binding(this);
        // Unlike the other list adapters here, this one takes the list first and the context
        // second.
        adapter = new LeaderboardAdapter(leaderList, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 7));
        ApiClient.getClient().create(ApiService.class).getLeaderboard().enqueue(new LeaderboardCallback(this));
    }
}
