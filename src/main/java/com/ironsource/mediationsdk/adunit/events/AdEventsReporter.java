/*
 * Builds the payload map for each ad lifecycle event (show attempts, opens, clicks, start and end,
 * visibility, capping, failures, closes, rewards) and hands it, keyed by an AdEvent, to the shared
 * AdUnitEventsTracker. Every method except reportAdRewarded goes through the inherited sendEvent.
 * reportAdRewarded calls the tracker directly so it can supply its own timestamp. Most payloads
 * carry the placement name, and optional extras go under "ext1" only when they are non-empty.
 */
package com.ironsource.mediationsdk.adunit.events;

import android.text.TextUtils;

import androidx.fragment.app.MutableMaps;

import java.util.HashMap;
import java.util.Map;

import reporters.AbstractEventsReporter;

public final class AdEventsReporter extends AbstractEventsReporter {

    public AdEventsReporter(AdUnitEventsTracker tracker) {
        super(tracker);
    }

    public final void reportShowAdChance(boolean status) {
        final Map<String, Object> data = new HashMap<>();
        // The flag travels as the strings "true" or "false", not as a JSON boolean.
        data.put("status", status ? "true" : "false");
        sendEvent(AdEvent.SHOW_AD_CHANCE, data);
    }

    public final void reportShowAdSuccess(String placement) {
        final Map<String, Object> data = MutableMaps.of("placement", placement);
        sendEvent(AdEvent.SHOW_AD_SUCCESS, data);
    }

    public final void reportAdOpened(String placement) {
        final Map<String, Object> data = MutableMaps.of("placement", placement);
        sendEvent(AdEvent.AD_OPENED, data);
    }

    public final void reportAdClicked(String placement) {
        final Map<String, Object> data = MutableMaps.of("placement", placement);
        sendEvent(AdEvent.AD_CLICKED, data);
    }

    public final void reportAdStarted(String placement) {
        final Map<String, Object> data = MutableMaps.of("placement", placement);
        sendEvent(AdEvent.AD_STARTED, data);
    }

    public final void reportAdEnded(String placement) {
        final Map<String, Object> data = MutableMaps.of("placement", placement);
        sendEvent(AdEvent.AD_ENDED, data);
    }

    public final void reportAdVisible(String placement) {
        final Map<String, Object> data = MutableMaps.of("placement", placement);
        sendEvent(AdEvent.AD_VISIBLE, data);
    }

    public final void reportSessionCapped() {
        // Session capping carries no payload, so null is passed in place of a map.
        sendEvent(AdEvent.SESSION_CAPPED, null);
    }

    public final void reportPlacementCapped(String placement) {
        final Map<String, Object> data = MutableMaps.of("placement", placement);
        sendEvent(AdEvent.PLACEMENT_CAPPED, data);
    }

    public final void reportShowAd(String placement) {
        final Map<String, Object> data = MutableMaps.of("placement", placement);
        sendEvent(AdEvent.SHOW_AD, data);
    }

    public final void reportShowAdFailed(String placement, int errorCode, String reason, String token) {
        final Map<String, Object> data = MutableMaps.of("placement", placement);
        data.put("errorCode", errorCode);
        data.put("reason", reason);
        // The token goes into "ext1" only when it is non-null and non-empty; errorCode and reason
        // are always added, even when reason is null.
        if (!TextUtils.isEmpty(token)) {
            data.put("ext1", token);
        }

        sendEvent(AdEvent.SHOW_AD_FAILED, data);
    }

    public final void reportAdClosed(String placement, String events) {
        final Map<String, Object> data = MutableMaps.of("placement", placement);
        // A null or empty events string leaves "ext1" out, so the close event carries only the
        // placement.
        if (!TextUtils.isEmpty(events)) {
            data.put("ext1", events);
        }
        sendEvent(AdEvent.AD_CLOSED, data);
    }

    public final void reportAdRewarded(String placement,
                                       String rewardName,
                                       int rewardAmount,
                                       long rewardTime,
                                       String transId,
                                       long duration,
                                       Map<String, Object> customParams,
                                       String dynamicUserId) {

        final Map<String, Object> data = new HashMap<>();
        data.put("placement", placement);

        data.put("rewardName", rewardName);
        data.put("rewardAmount", rewardAmount);
        data.put("transId", transId);

        // A zero duration counts as absent and is left out of the payload.
        if (duration != 0) {
            data.put("duration", duration);
        }

        // Custom parameters are merged after the fixed fields, so a custom key such as "placement"
        // or "rewardName" replaces the value set above, while dynamicUserId, written afterwards,
        // wins over a custom key of that name; customParams must not be null, since HashMap.putAll
        // throws on a null map.
        data.putAll(customParams);
        if (!TextUtils.isEmpty(dynamicUserId)) {
            data.put("dynamicUserId", dynamicUserId);
        }
        // rewardTime, not the send time, becomes the event's timestamp; the tracker still drops
        // the event if its ad unit and source map AD_REWARDED to -1.
        tracker.reportEvent(AdEvent.AD_REWARDED, data, rewardTime);
    }
}
