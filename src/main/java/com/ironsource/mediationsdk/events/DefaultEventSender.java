package com.ironsource.mediationsdk.events;

/**
 * Sender of the interstitial and other ad-unit events, in the ironbeast format.
 */
public final class DefaultEventSender extends EventSender {

    private static final DefaultEventSender INSTANCE = new DefaultEventSender();

    private DefaultEventSender() {
        super("ironbeast", 2);
    }

    public static DefaultEventSender getInstance() {
        return INSTANCE;
    }
}
