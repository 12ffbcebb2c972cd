// Stand-in for Firebase Messaging's request deduplicator: the requests in flight, by key.
package z8;

import java.util.HashMap;
import java.util.Map;

public final class x_2 {
    public final Map<String, Object> b = new HashMap<>();
}
