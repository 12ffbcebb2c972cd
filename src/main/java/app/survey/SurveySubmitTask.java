/*
 * Posts a survey response for a ServerRequest. It first obtains BaseParams from the params
 * provider, then builds a JSON object from them and merges it into the request body. The result is
 * sent to the request's endpoint through the API client's SurveyApi, and that call's Result is
 * returned.
 */
package app.survey;

import org.json.JSONObject;

import reporting.ErrorSender;
import domain.UseCase;
import usecase.BaseUseCase;
import util.Utils;

public final class SurveySubmitTask extends BaseUseCase {
    public final ErrorSender apiClient;
    public final UseCase paramsProvider;

    public SurveySubmitTask(ErrorSender apiClient, UseCase paramsProvider,
                            BackgroundDispatcher executor) {
        super(executor);
        this.apiClient = apiClient;
        this.paramsProvider = paramsProvider;
    }

    /**
     * Sends a survey response. The caller's body is merged with the base parameters and posted to
     * the request's endpoint.
     */
    @Override
    public Result execute(Object input) {
        ServerRequest request = (ServerRequest) input;
        if (request == null) return Result.Failure.MissingInput.INSTANCE;

        Result paramsResult = this.paramsProvider.run(request.getConfiguration());
        // A provider failure is returned unchanged and nothing is sent.
        if (paramsResult instanceof Result.Failure) return paramsResult;
        BaseParams params = (BaseParams) ((Result.Success) paramsResult).value;
        String endpoint = request.getEndpoint();
        String body = request.getBody();
        try {
            SurveyApi api = this.apiClient.service;
            Integer surveyFormat = params.surveyFormat;
            Integer surveyId = params.surveyId;
            String requestUuid = params.requestUuid;
            // opt_out is sent as the string "true" or "false", while debug goes in as a JSON
            // boolean.
            String optOut = String.valueOf(params.optOut);
            JSONObject base = new JSONObject();
            base.put("api_key", params.apiKey);
            base.put("device_id", params.deviceId);
            if (surveyFormat != null) {
                base.put("survey_format", surveyFormat);
            }
            if (surveyId != null) {
                base.put("survey_id", surveyId);
            }
            if (requestUuid != null) {
                base.put("request_uuid", requestUuid);
            }
            base.put("version", params.sdkVersion);
            base.put("debug", params.debug);
            base.put("timestamp", params.timestamp);
            // Under org.json, putting a null value removes the key, so a null clickId, deviceId or
            // timestamp is left out as well.
            base.put("click_id", params.clickId);
            base.put("encryption", "no_encrypt");
            base.put("opt_out", optOut);
            // Start from the caller's JSON body, if any, and add the base parameters to it
            JSONObject merged;
            // A null body throws here, and a body that isn't valid JSON throws in the JSONObject
            // constructor; both end in RequestBuildError.
            if (body.length() > 0) {
                merged = new JSONObject(body);
            } else {
                merged = new JSONObject();
            }
            Utils.mergeJson(merged, base);
            return api.submitResponse(endpoint, merged.toString());
        } catch (Exception e) {
            // Any exception from building the JSON or from the submit call becomes a
            // RequestBuildError carrying the endpoint and the original body.
            return new Result.Failure.RequestBuildError(endpoint, body, e);
        }
    }
}
