// Stand-in for the transport's client metrics: counts dropped events.
package store;

import java.util.HashMap;
import java.util.Map;

import metrics.DroppedEvent;

public class SurveyParams {
    /** Dropped events counted by reason and source name. */
    public final Map<String, Integer> dropped = new HashMap<>();

    public synchronized void markDropped(int count, DroppedEvent.Reason reason, String name) {
        dropped.merge(reason + ":" + name, count, Integer::sum);
    }

    public synchronized void reset() {
        dropped.clear();
    }

    /** Maps a query's cursor to a value. */
    public interface Mapper {
        Object apply(Object cursor);
    }
}
