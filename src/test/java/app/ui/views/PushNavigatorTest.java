/*
 * Checks that PushNavigator picks its sender from the outcomesV2 flag of the options object it was
 * given: LegacySender while the flag is false, NewSender once it is set.
 */
package app.ui.views;

import static org.junit.Assert.assertTrue;

import com.onesignal.f2_2;
import com.onesignal.m3_2;
import com.onesignal.s3_2;
import com.onesignal.w1_2;
import org.junit.Test;
import outcomes.LegacySender;
import outcomes.NewSender;

public class PushNavigatorTest {

    @Test
    public void outcomesV2PicksTheNewSenderElseTheLegacyOne() {
        w1_2 logger = new w1_2();
        m3_2 api = new m3_2();
        f2_2 options = new f2_2();
        PushNavigator navigator = new PushNavigator(logger, api, new s3_2(), options);

        assertTrue(navigator.getSender() instanceof LegacySender);
        // The flag is flipped on the same navigator, so it must be read on each getSender call,
        // not fixed at construction.
        options.outcomesV2 = true;
        assertTrue(navigator.getSender() instanceof NewSender);
    }
}
