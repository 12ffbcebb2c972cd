package reporters;

import com.ironsource.mediationsdk.adunit.events.AdEvent;
import com.ironsource.mediationsdk.adunit.events.AdUnitEventsTracker;

import java.util.Map;

/**
 * Base of the ad-unit event reporters: each event goes to the tracker stamped with the current
 * time.
 */
public abstract class AbstractEventsReporter {

    protected AdUnitEventsTracker tracker;

    public AbstractEventsReporter(AdUnitEventsTracker tracker) {
        this.tracker = tracker;
    }

    protected void sendEvent(AdEvent event, Map<String, Object> data) {
        tracker.reportEvent(event, data, System.currentTimeMillis());
    }
}
