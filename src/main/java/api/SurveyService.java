/*
 * Retrofit declarations for three endpoints: leaveSurvey posts a LeaveRequest body to a path built
 * from network and survey ids, while checkStatus and fetchActions are GETs with fixed platform
 * parameters, fetchActions adding an sdk query.
 */
package api;

import domain.Survey;

import dto.ApiResult;
import dto.LeaveRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Call;

public interface SurveyService {
    @POST("client/networks/{networkId}/surveys/{surveyId}/leave")
    Call<ApiResult<Survey>> leaveSurvey(@Path("networkId") String networkId, @Path("surveyId") String surveyId, @Body LeaveRequest surveyLeft);
    @GET("client/check?platform=MOBILE")
    Call<ApiResult<Object>> checkStatus();
    @GET("client/actions?platform=MOBILE&os=ANDROID")
    Call<ApiResult<Object>> fetchActions(@Query("sdk") String version);
}
