package app.analytics.user;

import android.util.Log;

import domain.Survey;
import dto.ApiResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The BitLabs SDK's reply handler for leaving a survey (placed in this package by the minifier): it only logs. */
public final class LeaveSurveyCallback implements Callback<ApiResult<Survey>> {
    @Override
    public void onResponse(Call<ApiResult<Survey>> call, Response<ApiResult<Survey>> response) {
        if (!response.isSuccessful()) {
            Log.e("BitLabs", "leave survey: HTTP " + response.code());
        }
    }

    @Override
    public void onFailure(Call<ApiResult<Survey>> call, Throwable t) {
        Log.e("BitLabs", "leave survey: " + t.getMessage());
    }
}
