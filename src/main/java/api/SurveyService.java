package api;

import domain.Survey;

import dto.ApiResult;
import dto.LeaveRequest;

import http.Body;
import http.Get;
import http.Path;
import http.Post;
import http.Query;

import net.Call;

public interface SurveyService {
    /**
     * Both ids are substituted into the URL, and the LeaveRequest is sent as the request body.
     */
    @Post("client/networks/{networkId}/surveys/{surveyId}/leave")
    Call<ApiResult<Survey>> leaveSurvey(@Path("networkId") String networkId, @Path("surveyId") String surveyId, @Body LeaveRequest surveyLeft);
    @Get("client/check?platform=MOBILE")
    Call<ApiResult<Object>> checkStatus();
    /**
     * platform and os are fixed in the path, and the sdk query parameter is appended after them.
     */
    @Get("client/actions?platform=MOBILE&os=ANDROID")
    Call<ApiResult<Object>> fetchActions(@Query("sdk") String version);
}
