// Stand-in for OneSignal's legacy (V1) outcome-events repository (renamed).
package outcomes;

import com.onesignal.a0_2;
import com.onesignal.w1_2;

public class LegacySender extends BaseSender {

    public final LegacySenderService service;

    public LegacySender(w1_2 logger, a0_2 cache, LegacySenderService service) {
        super(logger, cache);
        this.service = service;
    }
}
