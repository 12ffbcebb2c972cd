package com.app.rewardappmlm.offerwall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.rewardappmlm.App;

import java.net.URI;
import java.util.function.BooleanSupplier;

import api.ApiConstants;
import backend.Backend;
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
        Backend.start(URI.create(ApiConstants.baseUrl()).getPort());
        App.session.createSession(api().login("demo@example.com", "demo123").execute().body().getUser());
        App.settings = api().getSettings().execute().body();
    }

    /** Runs the main looper while replies arrive, until the condition holds (at most 5 s). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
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
