// Stand-in for OneSignal's base outcome-events repository (renamed).
package outcomes;

import com.onesignal.a0_2;
import com.onesignal.w1_2;

import senders.Sender;

/**
 * Gives subclasses a logger and cache.
 */
public abstract class BaseSender implements Sender {

    public final w1_2 logger;
    public final a0_2 cache;

    protected BaseSender(w1_2 logger, a0_2 cache) {
        this.logger = logger;
        this.cache = cache;
    }
}
