/*
 * Fetches offerwall providers into a list shared with OfferwallAdapter. When a row is tapped, it
 * starts the screen for that provider's type with the extras that screen reads. The activity is
 * its own OnItemClickListener, so taps come back to onItemClick with the row index.
 * OffersListCallback is handed this activity for the reply, and the static showEmptyState lets
 * code that holds the activity stop the loading animation and show the empty layout.
 */
package com.app.rewardappmlm.offerwall.offers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.rewardappmlm.offerwall.Ironsources;
import com.app.rewardappmlm.offerwall.O_Bitlab;
import com.app.rewardappmlm.offerwall.O_Offertoro;
import com.app.rewardappmlm.offerwall.O_Pollfish;
import com.beingcoderz.seetube.R;

import java.util.ArrayList;
import java.util.List;

import adapters.OfferwallAdapter;
import app.account.listeners.ActionClickListener;
import app.account.listeners.NavigationClickListener;
import app.offerwall.ui.OffersListCallback;
import callbacks.OnItemClickListener;
import model.OfferwallItem;
import network.ApiClient;
import network.ApiService;

/** The offerwall providers; a tap opens the provider's screen with its keys. */
public class OfferwallActivity extends Activity implements OnItemClickListener {
    public static int INIT_FLAG;
    public Activity activity;
    public Binding binding;
    public List<OfferwallItem> offers = new ArrayList<>();
    public OfferwallAdapter adapter;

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

    /** Stops the loading animation and shows the empty layout. */
    public static void showEmptyState(OfferwallActivity activity) {
        activity.binding.animationView.c();
        activity.binding.animationView.setVisibility(View.GONE);
        activity.binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offerwall);
        activity = this;
        binding = new Binding(this);
        adapter = new OfferwallAdapter(this, offers);
        // Sends the adapter's row taps to onItemClick.
        adapter.callback = this;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 17));
        findViewById(R.id.faq).setOnClickListener(new NavigationClickListener(this, 12));
        ApiClient.getClient().create(ApiService.class).getOfferwalls().enqueue(new OffersListCallback(this));
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes offers directly, so it must lie in 0..offers.size()-1 or get throws
        // IndexOutOfBoundsException.
        OfferwallItem item = offers.get(position);
        Intent intent;
        // A switch on a String calls hashCode, so a null type throws NullPointerException.
        // Matching is exact and case-sensitive, so "Bitlabs" falls to default.
        switch (item.getType()) {
            case "ironsource":
                // Each target screen reads its own key names, so the same getAppId value travels
                // as "appid" here, as "app_id" for O_Offertoro, as "apikey" for O_Pollfish and as
                // "token" for O_Bitlab.
                intent = new Intent(this, Ironsources.class).putExtra("appid", item.getAppId()).putExtra("placement", item.getPlacement());
                break;
            case "offertoro":
                intent = new Intent(this, O_Offertoro.class).putExtra("app_id", item.getAppId()).putExtra("secret_key", item.getSecretKey());
                break;
            case "pollfish":
                intent = new Intent(this, O_Pollfish.class).putExtra("apikey", item.getAppId());
                break;
            case "bitlabs":
                // O_Bitlab reads this as "token" and passes it to BitLabs init together with the
                // session's user id.
                intent = new Intent(this, O_Bitlab.class).putExtra("token", item.getAppId());
                break;
            case "api":
                // ApiOffers parses this as JSON and finishes with a toast if it does not parse or
                // has no api_url.
                intent = new Intent(this, ApiOffers.class).putExtra("config", item.getConfig());
                break;
            case "cpa":
                // The cpa and daily screens take no extras.
                intent = new Intent(this, CpaOffer.class);
                break;
            case "daily":
                intent = new Intent(this, DailyOffer.class);
                break;
            default:
                // An unknown type starts nothing, so the tap is dropped without any message.
                return;
        }
        startActivity(intent);
    }
}
