package com.app.rewardappmlm.offerwall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.Replies;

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

    /** Lets replies that may come arrive (half a second). */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The user's balance as the backend keeps it. */
    public static String balance() throws Exception {
        return api().postAction(utils.AppUtils.buildRequest("", 6, 0)).execute().body().getBalance();
    }
}
