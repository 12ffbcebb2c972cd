/*
 * Builds the outcome request body, an object holding the ad unit and the events as a real JSON
 * array rather than as a JSON string nested in another field.
 */
package formatters;

import com.ironsource.mediationsdk.events.EventData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The outcome body: the events as a JSON array under "events".
 */
public final class OutcomeEventFormatter extends EventFormatter {

    public OutcomeEventFormatter(int adUnit) {
        super(adUnit);
    }

    @Override
    public String format(List<EventData> events) throws JSONException {
        return new JSONObject()
                .put("adUnit", adUnit)
                .put("events", toJsonArray(events))
                .toString();
    }
}
