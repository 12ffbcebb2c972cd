package com.ironsource.mediationsdk.adunit.events;

import reporters.AbstractEventsReporter;

/**
 * Reporter of the general events of an ad unit; it sends through the tracker it is given.
 */
public final class GeneralEventsReporter extends AbstractEventsReporter {

    public GeneralEventsReporter(AdUnitEventsTracker tracker) {
        super(tracker);
    }
}
