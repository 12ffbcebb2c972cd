package formatters;

import com.ironsource.mediationsdk.events.EventData;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ironbeast body: the events as a JSON string under "data", with the table they go to.
 */
public final class IronBeastEventFormatter extends EventFormatter {

    public IronBeastEventFormatter(int adUnit) {
        super(adUnit);
    }

    @Override
    public String format(List<EventData> events) throws JSONException {
        return new JSONObject()
                .put("table", "mediation_events")
                .put("adUnit", adUnit)
                .put("data", toJsonArray(events).toString())
                .toString();
    }
}
