package com.ironsource.mediationsdk.adunit.events;

import reporters.AbstractEventsReporter;

/**
 * Reporter of the host events of an ad unit; it sends through the tracker it is given.
 */
public final class HostEventsReporter extends AbstractEventsReporter {

    public HostEventsReporter(AdUnitEventsTracker tracker) {
        super(tracker);
    }
}
