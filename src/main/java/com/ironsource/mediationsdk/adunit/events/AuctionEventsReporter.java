/*
 * Builds payloads for auction events (a request, a success or failure with its duration, the
 * waterfall request and result, and ad-unit capping) and passes each, with its AdEvent, to the
 * inherited sendEvent of the shared tracker.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import androidx.fragment.app.MutableMaps;

import java.util.HashMap;
import java.util.Map;

import reporters.AbstractEventsReporter;

public final class AuctionEventsReporter extends AbstractEventsReporter {

    public AuctionEventsReporter(AdUnitEventsTracker tracker) {
        super(tracker);
    }

    public final void reportAuctionRequest() {
        // The request carries no payload, so null stands in for the map.
        sendEvent(AdEvent.AUCTION_REQUEST, null);
    }

    public final void reportAuctionSuccess(long duration) {
        final Map<String, Object> data = new HashMap<>();
        // Duration is stored as a long under "duration"; the failure case adds the error code as
        // well.
        data.put("duration", duration);
        sendEvent(AdEvent.AUCTION_SUCCESS, data);
    }

    public final void reportAuctionFailed(long duration, int errorCode, String reason) {
        final Map<String, Object> data = new HashMap<>();
        data.put("duration", duration);
        data.put("errorCode", errorCode);
        // A null or empty reason is left out rather than sent as an empty field, while errorCode
        // is always included.
        if (!TextUtils.isEmpty(reason)) {
            data.put("reason", reason);
        }

        sendEvent(AdEvent.AUCTION_FAILED, data);
    }

    public final void reportAuctionRequestWaterfall(String auctionRequestData) {
        // The waterfall request data travels as a single ext1 string, and the result data and the
        // capped unit's remaining time do the same below.
        final Map<String, Object> data = MutableMaps.of("ext1", auctionRequestData);
        sendEvent(AdEvent.AUCTION_REQUEST_WATERFALL, data);
    }

    public final void reportAuctionResultWaterfall(String auctionResultData) {
        final Map<String, Object> data = MutableMaps.of("ext1", auctionResultData);
        sendEvent(AdEvent.AUCTION_RESULT_WATERFALL, data);
    }

    public final void reportAdUnitCapped(String remainingTime) {
        final Map<String, Object> data = MutableMaps.of("ext1", remainingTime);
        sendEvent(AdEvent.AD_UNIT_CAPPED, data);
    }
}
