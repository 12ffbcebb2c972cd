/*
 * Wraps a parsed JSON reply and maps it to a SurveyConfiguration, filling defaults for absent
 * fields and turning asset paths into typed SurveyAssets.
 */
package app.survey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The survey server's reply to a registration request. */
public final class Response {
    public final JSONObject json;

    private Response(JSONObject json) {
        this.json = json;
    }

    /** Parses the reply text; text that is not a JSON object throws JSONException. */
    public static Response parse(String text) throws JSONException {
        return new Response(new JSONObject(text));
    }

    /**
     * Reads the configuration; "survey" (whether one is offered) is required. The position is the
     * one the request asked for; a reply for another position is refused.
     */
    public SurveyConfiguration toConfiguration(int position) throws JSONException {
        // The reply's position is zero-based: a request for position 3 accepts "position": 2, and
        // when the key is absent the default of 2 makes the check pass.
        int replyPosition = json.optInt("position", position - 1) + 1;
        if (replyPosition != position) {
            throw new JSONException("reply is for position " + replyPosition + ", not " + position);
        }
        List<SurveyAsset> assets = new ArrayList<>();
        // A missing assets array gives an empty list rather than an error.
        JSONArray paths = json.optJSONArray("assets");
        for (int i = 0; paths != null && i < paths.length(); i++) {
            assets.add(asset(paths.getString(i)));
        }
        // Only survey is required; absent fields fall back to defaults such as intrusion 2, size
        // 100 percent, numbers 0 and strings null, while both images become assets with an empty
        // path.
        return new SurveyConfiguration(json.getBoolean("survey"), json.optInt("intrusion", 2),
                json.optInt("width_percentage", 100), json.optInt("height_percentage", 100),
                json.optString("content", null), json.optInt("survey_id"), json.optString("mobile_data", null),
                asset(json.optString("indicator_image", "")), json.optString("background_color", null),
                json.optBoolean("short_survey"), json.optInt("survey_price"), json.optBoolean("video_enabled"),
                json.optString("video_color", null), json.optBoolean("close_on_touch"), json.optBoolean("clear_cache"),
                json.optBoolean("has_accepted_terms"), json.optBoolean("has_email"),
                json.optString("top_background_color", null), json.optString("top_separator_color", null),
                json.optString("top_text_color", null), json.optString("bottom_background_color", null),
                json.optString("bottom_separator_color", null), json.optString("bottom_text_color", null),
                json.optString("top_progress_color", null), integer("survey_loi"), integer("survey_ir"),
                json.optString("survey_class", null), json.optString("reward_name", null), integer("reward_value"),
                json.optString("error_html", null), integer("remaining_completes"),
                asset(json.optString("mediation_logo", "")), assets);
    }

    private Integer integer(String key) throws JSONException {
        // Null for an absent key, so callers can tell missing from zero; a present value that
        // cannot be read as an int still throws.
        return json.has(key) ? json.getInt(key) : null;
    }

    private static SurveyAsset asset(String path) {
        String lower = path.toLowerCase();
        // The extension test ignores case, so "Logo.PNG" is an image and any other path, including
        // an empty one, is a web asset.
        boolean image = lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".gif") || lower.endsWith(".webp");
        return new SurveyAsset(path, "", image ? AssetType.IMAGE : AssetType.WEB_ASSET);
    }
}
