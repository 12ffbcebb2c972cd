/*
 * Writes the OS, device model and app facts from the extras as a flat JSON object; the timestamp
 * and the other fields are left out.
 */
package app.survey;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestExtrasSerializer {
    public final RequestExtras extras;

    public RequestExtrasSerializer(RequestExtras extras) {
        this.extras = extras;
    }

    public JSONObject toJson() throws JSONException {
        SurveyParams params = extras.params;
        JSONObject json = new JSONObject();
        // Android's JSONObject drops a key whose value is null, so an unknown app version or
        // orientation leaves that key out.
        json.put("os", "Android");
        json.put("os_ver", params.osVersion);
        json.put("manufacturer", params.manufacturer);
        json.put("model", params.deviceModel);
        json.put("app_id", params.appIdentifier);
        json.put("app_version", params.appVersion);
        json.put("orientation", params.orientation);
        return json;
    }
}
