/*
 * Lists the user's notifications. onCreate sets up the RecyclerView with a linear layout and a
 * NotificationAdapter built over the notifications list, then enqueues the notifications request
 * with a callback given this activity. Besides the list, the Binding holds a loading animation and
 * an empty-state layout.
 */
package com.app.rewardappmlm.account;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.rewardappmlm.App;
import com.beingcoderz.seetube.R;

import java.util.ArrayList;

import adapters.NotificationAdapter;
import app.account.listeners.NavigationClickListener;
import app.account.listeners.NotificationsCallback;
import model.NotificationItem;
import network.ApiClient;
import network.ApiService;
import utils.PrefManager;

/** The user's notifications; loading them marks them read. */
public class NotificationActivity extends Activity {
    public Binding binding;
    public PrefManager prefManager;
    /**
     * Created along with the activity and handed to the adapter at construction, so it must exist
     * before the adapter is made.
     */
    public ArrayList<NotificationItem> notifications = new ArrayList<>();
    /** Rows since the last ad row. */
    public int adCounter;
    public NotificationAdapter adapter;

    public static final class Binding {
        public final LottieAnimationView loadingAnimation;
        public final RelativeLayout emptyLayout;
        public final RecyclerView recyclerView;

        Binding(Activity a) {
            loadingAnimation = a.findViewById(R.id.loadingAnimation);
            emptyLayout = a.findViewById(R.id.emptyLayout);
            recyclerView = a.findViewById(R.id.recyclerView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        binding = new Binding(this);
        prefManager = App.session;
        adapter = new NotificationAdapter(this, notifications);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new NavigationClickListener(this, 3));
        // The request is sent last, after the binding, the list and the adapter are ready, because
        // its callback is given this activity and may answer once the request completes.
        ApiClient.getClient().create(ApiService.class).getNotifications().enqueue(new NotificationsCallback(this));
    }
}
