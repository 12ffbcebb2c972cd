package androidx.fragment.app;

import java.util.HashMap;
import java.util.Map;

/**
 * Map helper: a new mutable map holding one entry, so callers may add more.
 */
public final class MutableMaps {

    public static Map<String, Object> of(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
