// Stand-in for Firebase Messaging's topic sync: pending topic operations.
package topics;

import java.util.ArrayDeque;
import java.util.Queue;

public class TopicSync {
    public final Queue<String> queue = new ArrayDeque<>();
    public boolean syncing;

    /** Marks a sync as running; no messaging server is reached here. */
    public synchronized void startSync(long delayMillis) {
        syncing = true;
    }
}
