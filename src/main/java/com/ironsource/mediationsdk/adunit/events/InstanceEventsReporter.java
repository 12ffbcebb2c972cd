package com.ironsource.mediationsdk.adunit.events;

import reporters.AbstractEventsReporter;

/**
 * Reporter of the instance events of an ad unit; it sends through the tracker it is given.
 */
public final class InstanceEventsReporter extends AbstractEventsReporter {

    public InstanceEventsReporter(AdUnitEventsTracker tracker) {
        super(tracker);
    }
}
