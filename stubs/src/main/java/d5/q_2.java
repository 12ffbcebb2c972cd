// Stand-in for the transport's event store: counts dropped events; it persists no events.
package d5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class q_2 {
    public static final t4.b_2 h = new t4.b_2();

    /** Dropped events counted by reason and source name. */
    public final Map<String, Integer> dropped = new HashMap<>();

    public synchronized void j(int count, a5.c_2.a_2 reason, String name) {
        dropped.merge(reason + ":" + name, count, Integer::sum);
    }

    /** The events waiting for this context: none, since nothing is persisted here. */
    public Object o(w4.q_2 context) {
        return new ArrayList<>();
    }

    /** Maps a query's cursor to a value. */
    public interface a_2 {
        Object apply(Object cursor);
    }

    public interface c_2 {
    }
}
