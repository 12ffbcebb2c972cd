// Stand-in for OneSignal's new (V2) outcome-events repository (renamed).
package outcomes;

import com.onesignal.a0_2;
import com.onesignal.w1_2;

public class NewSender extends BaseSender {

    public final NewSenderService service;

    public NewSender(w1_2 logger, a0_2 cache, NewSenderService service) {
        super(logger, cache);
        this.service = service;
    }
}
