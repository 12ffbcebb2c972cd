/*
 * Loads a survey configuration for a SurveyRequest by building a flat JSON request body, sending
 * it through the adapter's RequestSender delegate and parsing the returned text into a
 * configuration. Errors are returned rather than thrown. Anything that fails while building or
 * sending becomes a RequestFailure. A failed send result is passed on as is. A failure while
 * parsing becomes a ParseFailure that carries the raw response text.
 */
package app.survey;

import java.util.Objects;

import org.json.JSONObject;

import platform.PlatformCodes;
import util.Utils;

public final class SurveyApiClient implements ResourceLoader {

    public final SurveyRepositoryAdapter httpClient;

    public SurveyApiClient(SurveyRepositoryAdapter httpClient) {
        this.httpClient = httpClient;
    }

	@Override
	public final Result<SurveyConfiguration> load(SurveyRequest input) {
        SurveyRepositoryAdapter client = this.httpClient;
        Objects.requireNonNull(client);
        final Result<String> responseResult;
       try {
            boolean offerwall = input.offerwall;
            int position = input.position;
            // a zero position stands for a missing one
            if (position == 0) {
                // The thrown exception is caught below and turned into a RequestFailure, so no
                // request is sent.
                throw new NullPointerException();
            }
            // Decrements the position for the request body, so a request position of 3 is sent as
            // 2.
            position--;
            boolean rewardMode = input.rewardMode;
            // Maps the platform to the numeric code that goes into the body.
            int platform = PlatformCodes.codeOf(input.platform);
            BaseParams params = input.apiParams;
            String apiKey = params.apiKey;
            String deviceId = params.deviceId;
            Integer surveyFormat = params.surveyFormat;
            Integer surveyId = params.surveyId;
            String requestUuid = params.requestUuid;
            int version = params.sdkVersion;
            boolean debug = params.debug;
            String timestamp = params.timestamp;
            String clickId = params.clickId;
            String optOut = String.valueOf(params.optOut);
            JSONObject paramsJson = new JSONObject();
            paramsJson.put("api_key", apiKey);
            paramsJson.put("device_id", deviceId);
            // The three nullable ids are added only when present, so absent ones are left out of
            // the JSON.
            if (surveyFormat != null) {
                paramsJson.put("survey_format", surveyFormat);
            }
            if (surveyId != null) {
                paramsJson.put("survey_id", surveyId);
            }
            if (requestUuid != null) {
                paramsJson.put("request_uuid", requestUuid);
            }
            paramsJson.put("version", version);
            paramsJson.put("debug", debug);
            paramsJson.put("timestamp", timestamp);
            paramsJson.put("click_id", clickId);
            paramsJson.put("encryption", "no_encrypt");
            paramsJson.put("opt_out", optOut);
            RequestExtras extras = input.extras;
            JSONObject extrasJson = new RequestExtrasSerializer(extras).toJson();
            JSONObject body = new JSONObject();
            body.put("offerwall", offerwall);
            body.put("position", position);
            body.put("reward_mode", rewardMode);
            body.put("platform", platform);
            // Request fields go in first, then the api parameters, then the serialized extras, all
            // into the one body object.
            Utils.mergeJson(body, paramsJson);
            Utils.mergeJson(body, extrasJson);
            Utils.mergeJson(body, null);
            Utils.mergeJson(body, null);
            // the body is sent on a single line
            String requestBody = text.StringUtils.replace(body.toString(0), "\n", "");
            responseResult = ((RequestSender) client.delegate).send(requestBody);
       }  catch (Exception exception){
           return new Result.Failure.RequestFailure(exception);
       }

        Result<SurveyConfiguration> fetchConfigurationResult;
        try {
            if (responseResult instanceof Result.Success) {
                String responseString = ((Result.Success<String>) responseResult).value;
                Response surveyResponse = Response.parse(responseString);
                // Builds the configuration with the original, non-decremented position from the
                // request.
                SurveyConfiguration configuration = surveyResponse.toConfiguration(input.position);
                fetchConfigurationResult = new Result.Success<>(configuration);
            } else {
                fetchConfigurationResult = (Result.Failure) responseResult;
            }
        } catch (Exception e) {
            // A parse error after a successful send keeps the raw response as the failure's cause
            // text; when no response text is available the cause is an empty string.
            String cause = (responseResult instanceof Result.Success) ?
                    ((Result.Success<String>) responseResult).value :
                    null;
            if (cause == null) {
                cause = "";
            }
            fetchConfigurationResult =
                    new Result.Failure.ParseFailure(
                            cause,
                            e
                    );
        }

        return fetchConfigurationResult;
    }

}
