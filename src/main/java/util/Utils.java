package util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class Utils {
    /** Copies every entry of {@code from} (may be null) into {@code into}. */
    public static void mergeJson(JSONObject into, JSONObject from) throws JSONException {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            into.put(key, from.get(key));
        }
    }
}
