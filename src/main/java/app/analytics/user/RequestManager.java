package app.analytics.user;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * Holds the state of the requests in flight.
 */
public final class RequestManager {
    /**
     * The values of one request. refresh() takes a snapshot of them and publish() hands that
     * snapshot to the observers.
     */
    public static final class RequestState extends Observable {
        public final Map<String, Object> values = new HashMap<>();
        public volatile Map<String, Object> snapshot = Collections.emptyMap();

        public synchronized void refresh() {
            snapshot = Collections.unmodifiableMap(new HashMap<>(values));
        }

        public void publish() {
            setChanged();
            notifyObservers(snapshot);
        }
    }
}
