package com.app.rewardappmlm.offerwall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.Replies;
import com.app.rewardappmlm.offerwall.offers.OfferwallActivity;

import org.robolectric.Robolectric;

import network.ApiClient;
import network.ApiService;

/** For the offer and promotion screen tests: the backend stand-in with the demo user signed in, and waiting for replies. */
public final class Served {
    private Served() {
    }

    public static ApiService api() {
        return ApiClient.getClient().create(ApiService.class);
    }

    /** Starts the backend, signs the demo user in and takes the settings, as Splash and login do. */
    public static void signIn() throws Exception {
        Replies.startBackend();
        Replies.signIn("demo@example.com", "demo123");
        App.settings = api().getSettings().execute().body();
    }

    /** Taps the provider row of this type and returns the screen it starts. */
    public static Intent open(OfferwallActivity activity, String type) {
        for (int i = 0; i < activity.offers.size(); i++) {
            if (activity.offers.get(i).getType().equals(type)) {
                activity.binding.recyclerView.getChildAt(i).performClick();
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no " + type + " row");
    }

    /** What the offerwall's row of this type starts, with the keys the backend serves (the demo user signed in). */
    public static Intent row(String type) throws Exception {
        signIn();
        OfferwallActivity list = Robolectric.buildActivity(OfferwallActivity.class).setup().get();
        Replies.await(() -> !list.offers.isEmpty());
        return open(list, type);
    }

    /** Lets replies that may come arrive (half a second). */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 500;
        Replies.await(() -> System.currentTimeMillis() >= end);
    }

    /** The user's balance as the backend keeps it. */
    public static String balance() throws Exception {
        return api().postAction(utils.AppUtils.buildRequest("", 6, 0)).execute().body().getBalance();
    }
}
