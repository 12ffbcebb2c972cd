package network;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.app.rewardappmlm.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.net.URI;
import java.util.concurrent.atomic.AtomicReference;

import api.ApiConstants;
import backend.Backend;
import models.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApiClientTest {
    private final ApiService api = ApiClient.getClient().create(ApiService.class);

    @Before
    public void start() throws Exception {
        Backend.start(URI.create(ApiConstants.baseUrl()).getPort());
    }

    @After
    public void stop() {
        Backend.stop();
    }

    /** Enqueues like the app's callbacks do and returns the reply delivered on the main thread. */
    private static ApiResponse enqueue(Call<ApiResponse> call) throws InterruptedException {
        AtomicReference<ApiResponse> reply = new AtomicReference<>();
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> c, Response<ApiResponse> response) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                reply.set(response.body());
            }

            @Override
            public void onFailure(Call<ApiResponse> c, Throwable t) {
                throw new AssertionError(t);
            }
        });
        for (int i = 0; i < 100 && reply.get() == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return reply.get();
    }

    @Test
    public void requestsActForTheSignedInUserOnly() throws Exception {
        ApiResponse login = enqueue(api.login("demo@example.com", "demo123"));
        assertEquals("201", login.getCode());
        App.session.createSession(login.getUser());

        ApiResponse balance = enqueue(api.postAction(AppUtils.buildRequest("", 6, 0)));
        assertEquals("201", balance.getCode());
        assertEquals(login.getUser().getBalance(), balance.getBalance());

        App.session.clearSession();
        assertEquals("401", enqueue(api.postAction(AppUtils.buildRequest("", 6, 0))).getCode());
    }
}
