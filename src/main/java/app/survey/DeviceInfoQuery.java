/*
 * Packs the device facts, the configuration's reward and offerwall modes and the session's start
 * into one JSON string for the survey page.
 */
package app.survey;

import org.json.JSONException;
import org.json.JSONObject;

import domain.UseCase;

/** Builds the DeviceInfo the survey page reads, for an SdkConfiguration. */
public final class DeviceInfoQuery extends UseCase {
    public final ConfigProvider configProvider;
    public final SurveyController controller;

    public DeviceInfoQuery(ConfigProvider configProvider, SurveyController controller) {
        this.configProvider = configProvider;
        this.controller = controller;
    }

    @Override
    public Result execute(Object input) {
        SdkConfiguration config = (SdkConfiguration) input;
        // A null configuration returns MissingInput before any device facts are read.
        if (config == null) {
            return Result.Failure.MissingInput.INSTANCE;
        }
        // Read afresh from the provider on every call; nothing is cached between runs.
        SurveyParams params = configProvider.getParams();
        try {
            JSONObject json = new JSONObject();
            json.put("device_id", params.advertisingInfo.id);
            json.put("manufacturer", params.manufacturer);
            json.put("model", params.deviceModel);
            json.put("os_ver", params.osVersion);
            json.put("app_id", params.appIdentifier);
            json.put("reward_mode", config.rewardedMode);
            json.put("offerwall", config.offerwallMode);
            json.put("session_started", controller.getSession().startedAt);
            return new Result.Success<>(new DeviceInfo(json.toString()));
        } catch (JSONException e) {
            // A JSONException from put turns into an UnexpectedError instead of escaping.
            return new Result.Failure.UnexpectedError(e);
        }
    }
}
