// Stand-in for the BitLabs SDK's entry point (ai.bitlabs.sdk.BitLabs): there is no BitLabs service
// here. init sets up the SDK's repository (common.BitLabsHolder.repository) on the survey network
// stand-in (surveyserver, at the survey server's URL setting), its requests carrying the token and
// user id; checkSurveys asks the network's checkStatus and answers on the main thread whether it
// lists open surveys, or an error; launchOfferWall opens the SDK's WebActivity on the wall's URL.
package ai.bitlabs.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import ai.bitlabs.sdk.util.OnExceptionListener;
import ai.bitlabs.sdk.util.OnResponseListener;
import api.SurveyService;
import app.survey.SurveyServerClient;
import b.BitLabsRepository;
import common.BitLabsHolder;
import dto.ApiResult;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BitLabs {
    public static final BitLabs INSTANCE = new BitLabs();

    private String token, uid;

    private BitLabs() {
    }

    public void init(Context context, String token, String uid) {
        this.token = token;
        this.uid = uid;
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("token", String.valueOf(token)).header("uid", String.valueOf(uid)).build())).build();
        BitLabsHolder.repository = new BitLabsRepository(new Retrofit.Builder().baseUrl(SurveyServerClient.baseUrl() + "/")
                .client(client).callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(SurveyService.class));
    }

    public void checkSurveys(OnResponseListener<Boolean> onResponse, OnExceptionListener onException) {
        BitLabsHolder.repository.api.checkStatus().enqueue(new Callback<ApiResult<Object>>() {
            @Override
            public void onResponse(Call<ApiResult<Object>> call, Response<ApiResult<Object>> response) {
                if (response.isSuccessful()) {
                    onResponse.onResponse(!((List<?>) ((Map<?, ?>) response.body().data).get("surveys")).isEmpty());
                } else {
                    onException.onException(new IOException("survey check: HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<ApiResult<Object>> call, Throwable t) {
                onException.onException(new IOException("survey check failed", t));
            }
        });
    }

    public void launchOfferWall(Context context) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", "https://example.com/bitlabs?token=" + token + "&uid=" + uid));
    }
}
