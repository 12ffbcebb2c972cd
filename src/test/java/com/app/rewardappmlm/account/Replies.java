package com.app.rewardappmlm.account;

import android.os.Looper;

import com.app.rewardappmlm.App;

import org.robolectric.Shadows;

import java.net.URI;
import java.util.function.Supplier;

import api.ApiConstants;
import backend.Backend;
import models.ApiResponse;
import network.ApiClient;
import network.ApiService;
import retrofit2.Response;

/** Test help for the account screens: the backend on its port, waiting for replies, a signed-in demo user. */
public final class Replies {
    private Replies() {
    }

    public static void startBackend() throws Exception {
        Backend.start(URI.create(ApiConstants.baseUrl()).getPort());
    }

    /**
     * Runs the main looper until the value is there, true or not null, and returns it (replies arrive on it from
     * OkHttp's and the SDKs' threads).
     */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no reply");
    }

    /** Signs the demo user in, as a login screen would. */
    public static void signIn(String email, String password) throws Exception {
        Response<ApiResponse> login = ApiClient.getClient().create(ApiService.class).login(email, password).execute();
        App.session.createSession(login.body().getUser());
    }
}
