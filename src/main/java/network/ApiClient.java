package network;

import android.os.Handler;
import android.os.Looper;

import com.app.rewardappmlm.App;

import api.ApiConstants;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client for its backend. The base URL comes from {@link ApiConstants#baseUrl()};
 * each request carries the signed-in user's id in the "user" header, and replies are delivered on the main thread.
 */
public class ApiClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        String baseUrl = ApiConstants.baseUrl();
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                String userId = App.session == null ? "" : App.session.getUserId();
                return chain.proceed(userId.isEmpty() ? chain.request()
                        : chain.request().newBuilder().header("user", userId).build());
            }).build();
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
