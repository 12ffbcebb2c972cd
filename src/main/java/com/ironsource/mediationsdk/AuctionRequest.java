package com.ironsource.mediationsdk;

/**
 * An auction request: the ad instances that take part in the auction, in waterfall order.
 */
public final class AuctionRequest {

    public final String[] instances;

    public AuctionRequest(String... instances) {
        this.instances = instances;
    }

    /**
     * The waterfall as it is sent and reported: the instance names joined by commas.
     */
    public String getWaterfallString() {
        return String.join(",", instances);
    }
}
