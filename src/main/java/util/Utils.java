package util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class Utils {
    /** Copies every key of source into target; a null source adds nothing. */
    public static void mergeJson(JSONObject target, JSONObject source) throws JSONException {
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            target.put(key, source.get(key));
        }
    }
}
