package com.ironsource.mediationsdk.events;

/**
 * Sender of the rewarded video and offerwall events, in the outcome format.
 */
public final class RewardedEventSender extends EventSender {

    private static final RewardedEventSender INSTANCE = new RewardedEventSender();

    private RewardedEventSender() {
        super("outcome", 3);
    }

    public static RewardedEventSender getInstance() {
        return INSTANCE;
    }
}
