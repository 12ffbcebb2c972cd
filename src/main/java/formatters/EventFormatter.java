package formatters;

import com.ironsource.mediationsdk.events.EventData;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a batch of events into the request body the events server takes.
 */
public abstract class EventFormatter {

    protected final int adUnit;

    protected EventFormatter(int adUnit) {
        this.adUnit = adUnit;
    }

    public abstract String format(List<EventData> events) throws JSONException;

    /**
     * One object per event: its data plus its code under "eventId" and its "timestamp".
     */
    protected JSONArray toJsonArray(List<EventData> events) throws JSONException {
        JSONArray array = new JSONArray();
        for (EventData event : events) {
            JSONObject item = new JSONObject(event.toJsonString());
            item.put("eventId", event.getFormatType());
            item.put("timestamp", event.getTimestamp());
            array.put(item);
        }
        return array;
    }
}
