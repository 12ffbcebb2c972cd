/*
 * Turns ad-unit events into numbered records and forwards them to an event sender chosen by ad
 * unit. The constructor fills two lookup tables, one for interstitial and one for rewarded video,
 * from AdEvent to a pair of codes, then creates five reporters that each share this tracker.
 * reportEvent picks the table for the ad unit and the code for the source, drops the event when
 * that code is -1 or missing, merges default parameters with the caller's data and sends the
 * result with the given timestamp. resetState clears the parameter provider and the reporters but
 * keeps the tables and the sender.
 */
package com.ironsource.mediationsdk.adunit.events;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.events.DefaultEventSender;
import com.ironsource.mediationsdk.events.EventData;
import com.ironsource.mediationsdk.events.EventSender;
import com.ironsource.mediationsdk.events.RewardedEventSender;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class AdUnitEventsTracker {

    /**
     * Raw maps from AdEvent to EventCodes; reportEvent casts each looked-up value back to
     * EventCodes.
     */
    public HashMap rewardedCodes;
    public HashMap interstitialCodes;
    public EventSender eventSender;
    public IronSource.AD_UNIT adUnit;
    /**
     * Fixed at construction; together with adUnit it decides which code each event is sent under.
     */
    public AdSource sourceType;
    /**
     * Supplies per-event default parameters; it may be null, and resetState sets it to null, in
     * which case only the caller's data is sent.
     */
    public EventParamsProvider eventParams;

    public AuctionEventsReporter auctionEvents;
    public GeneralEventsReporter generalEvents;
    public HostEventsReporter hostEvents;
    public AdEventsReporter adEvents;
    public InstanceEventsReporter instanceEvents;

    public AdUnitEventsTracker(IronSource.AD_UNIT adUnit,
                               AdSource source,
                               EventParamsProvider eventParams) {

        this.adUnit = adUnit;
        this.sourceType = source;
        this.eventParams = eventParams;

        final EventSender eventSender;
        // Rewarded video and offerwall share RewardedEventSender's singleton, and every other ad
        // unit, interstitial included, uses DefaultEventSender; adUnit must be non-null because
        // equals is called on it.
        if (adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL)) {
            eventSender = RewardedEventSender.getInstance();
        } else {
            eventSender = DefaultEventSender.getInstance();
        }

        this.eventSender = eventSender;

        // each event maps to its mediation code and its provider code, -1 meaning not reported
        interstitialCodes = new HashMap<>();

        interstitialCodes.put(AdEvent.INIT_STARTED, new EventCodes(82312, -1));

        interstitialCodes.put(AdEvent.INIT_ENDED, new EventCodes(82313, -1));

        interstitialCodes.put(AdEvent.SESSION_CAPPED, new EventCodes(-1, 2401));

        interstitialCodes.put(AdEvent.PLACEMENT_CAPPED, new EventCodes(2400, -1));

        interstitialCodes.put(AdEvent.AUCTION_REQUEST, new EventCodes(2000, -1));

        interstitialCodes.put(AdEvent.AUCTION_SUCCESS, new EventCodes(2301, -1));

        interstitialCodes.put(AdEvent.AUCTION_FAILED, new EventCodes(2300, -1));

        interstitialCodes.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventCodes(2310, -1));

        interstitialCodes.put(AdEvent.AUCTION_RESULT_WATERFALL, new EventCodes(2311, -1));

        // INIT_SUCCESS and INIT_FAILED are present with -1 in both slots, so the lookup succeeds
        // but the event is dropped for either source.
        interstitialCodes.put(AdEvent.INIT_SUCCESS, new EventCodes(-1, -1));

        interstitialCodes.put(AdEvent.INIT_FAILED, new EventCodes(-1, -1));

        interstitialCodes.put(AdEvent.SHOW_AD_SUCCESS, new EventCodes(-1, 2202));

        interstitialCodes.put(AdEvent.AD_OPENED, new EventCodes(-1, 2005));

        interstitialCodes.put(AdEvent.AD_CLOSED, new EventCodes(-1, 2204));

        interstitialCodes.put(AdEvent.AD_CLICKED, new EventCodes(-1, 2006));

        // Events with both codes set report under a different number per source: LOAD_AD from a
        // MEDIATION tracker is sent as 2001, from a PROVIDER tracker as 2002.
        interstitialCodes.put(AdEvent.LOAD_AD, new EventCodes(2001, 2002));

        interstitialCodes.put(AdEvent.LOAD_AD_SUCCESS, new EventCodes(2004, 2003));

        interstitialCodes.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodes(2110, 2200));

        interstitialCodes.put(AdEvent.LOAD_AD_NO_FILL, new EventCodes(-1, 2213));

        interstitialCodes.put(AdEvent.SHOW_AD, new EventCodes(2100, 2201));

        interstitialCodes.put(AdEvent.SHOW_AD_SUCCESS, new EventCodes(-1, 2202));

        interstitialCodes.put(AdEvent.SHOW_AD_FAILED, new EventCodes(2111, 2203));

        interstitialCodes.put(AdEvent.AD_UNIT_CAPPED, new EventCodes(2303, -1));

        // Troubleshooting entries use the same number in both slots, so the source does not change
        // the code sent.
        interstitialCodes.put(AdEvent.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE, new EventCodes(82010, 82010));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE, new EventCodes(82011, 82011));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodes(82040, 82040));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodes(82041, 82041));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodes(82050, 82050));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodes(82051, 82051));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodes(82060, 82060));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodes(82061, 82061));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodes(82070, 82070));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodes(82071, 82071));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCodes(82074, 82074));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCodes(82075, 82075));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodes(82073, 82073));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodes(82072, 82072));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR, new EventCodes(88000, 88000));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodes(88001, 88001));

        interstitialCodes.put(AdEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCodes(88002, 88002));

        // Notification errors have only a mediation code, so a provider-source tracker drops them.
        interstitialCodes.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodes(82317, -1));

        // The rewarded table holds events the interstitial one lacks, such as AD_VISIBLE,
        // AD_STARTED, AD_ENDED, AD_REWARDED, the availability changes, LOAD_AD_FAILED and
        // SHOW_AD_CHANCE; reporting one of those through an interstitial tracker finds no entry
        // and is dropped.
        rewardedCodes = new HashMap();

        rewardedCodes.put(AdEvent.INIT_STARTED, new EventCodes(81312, -1));

        rewardedCodes.put(AdEvent.INIT_ENDED, new EventCodes(81313, -1));

        rewardedCodes.put(AdEvent.SESSION_CAPPED, new EventCodes(-1, 1401));

        rewardedCodes.put(AdEvent.PLACEMENT_CAPPED, new EventCodes(1400, -1));

        rewardedCodes.put(AdEvent.AUCTION_REQUEST, new EventCodes(1300, -1));

        rewardedCodes.put(AdEvent.AUCTION_SUCCESS, new EventCodes(1302, -1));

        rewardedCodes.put(AdEvent.AUCTION_FAILED, new EventCodes(1301, -1));

        rewardedCodes.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventCodes(1310, -1));

        rewardedCodes.put(AdEvent.AUCTION_RESULT_WATERFALL, new EventCodes(1311, -1));

        rewardedCodes.put(AdEvent.INIT_SUCCESS, new EventCodes(-1, -1));

        rewardedCodes.put(AdEvent.INIT_FAILED, new EventCodes(-1, -1));

        rewardedCodes.put(AdEvent.AD_VISIBLE, new EventCodes(-1, 1206));

        rewardedCodes.put(AdEvent.AD_OPENED, new EventCodes(-1, 1005));

        rewardedCodes.put(AdEvent.AD_CLOSED, new EventCodes(-1, 1203));

        rewardedCodes.put(AdEvent.AD_STARTED, new EventCodes(-1, 1204));

        rewardedCodes.put(AdEvent.AD_ENDED, new EventCodes(-1, 1205));

        rewardedCodes.put(AdEvent.AD_CLICKED, new EventCodes(-1, 1006));

        // AD_REWARDED has only a provider code, so a MEDIATION-source rewarded tracker drops
        // reward events.
        rewardedCodes.put(AdEvent.AD_REWARDED, new EventCodes(-1, 1010));

        rewardedCodes.put(AdEvent.AD_AVAILABILITY_CHANGED_TRUE, new EventCodes(1111, 1207));

        rewardedCodes.put(AdEvent.AD_AVAILABILITY_CHANGED_FALSE, new EventCodes(1112, 1208));

        rewardedCodes.put(AdEvent.LOAD_AD, new EventCodes(1000, 1001));

        rewardedCodes.put(AdEvent.LOAD_AD_SUCCESS, new EventCodes(1003, 1002));

        rewardedCodes.put(AdEvent.LOAD_AD_FAILED, new EventCodes(-1, 1200));

        rewardedCodes.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new EventCodes(1220, 1212));

        rewardedCodes.put(AdEvent.LOAD_AD_NO_FILL, new EventCodes(-1, 1213));

        rewardedCodes.put(AdEvent.SHOW_AD, new EventCodes(1100, 1201));

        // SHOW_AD_CHANCE is sent only by a rewarded-video tracker whose source is not MEDIATION,
        // as code 1209.
        rewardedCodes.put(AdEvent.SHOW_AD_CHANCE, new EventCodes(-1, 1209));

        rewardedCodes.put(AdEvent.SHOW_AD_FAILED, new EventCodes(1113, 1202));

        rewardedCodes.put(AdEvent.AD_UNIT_CAPPED, new EventCodes(1303, -1));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE, new EventCodes(81010, 81010));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE, new EventCodes(81011, 81011));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCodes(81040, 81040));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCodes(81041, 81041));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCodes(81050, 81050));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCodes(81051, 81051));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCodes(81060, 81060));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCodes(81061, 81061));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCodes(81070, 81070));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCodes(81071, 81071));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCodes(81074, 81074));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCodes(81075, 81075));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodes(81073, 81073));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodes(81073, 81073));
        rewardedCodes.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCodes(81073, 81073));


        rewardedCodes.put(AdEvent.TROUBLESHOOT_LOAD_FAILED, new EventCodes(81001, 81001));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventCodes(81072, 81072));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR, new EventCodes(88000, 88000));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodes(88001, 88001));

        rewardedCodes.put(AdEvent.TROUBLESHOOTING_WATERFALL_OVERHEAD, new EventCodes(81318, 81318));

        rewardedCodes.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventCodes(81317, -1));

        // The reporters are created after both tables are filled, each given this tracker;
        // resetState later sets these fields to null.
        generalEvents = new GeneralEventsReporter(this);
        hostEvents = new HostEventsReporter(this);
        auctionEvents = new AuctionEventsReporter(this);
        adEvents = new AdEventsReporter(this);
        instanceEvents = new InstanceEventsReporter(this);
    }


    /**
     * For an interstitial tracker, SHOW_AD resolves to 2201 with a PROVIDER source and 2100 with
     * MEDIATION. An OFFERWALL or any other ad unit matches neither branch, so the tag stays -1 and
     * nothing is sent, even though the constructor chose a sender for offerwall.
     */
    public final void reportEvent(AdEvent event, Map<String, Object> data, long timestamp) {
        int tag = -1;
        try {
            // Only INTERSTITIAL and REWARDED_VIDEO have tables; containsKey guards the lookup, and
            // requireNonNull turns a null stored value into an exception handled below.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit) &&
                    interstitialCodes.containsKey(event)) {

                final EventCodes codes = (EventCodes) interstitialCodes.get(event);
                Objects.requireNonNull(codes);
                if (!AdSource.MEDIATION.equals(sourceType)) {
                    tag = codes.providerCode;
                } else {
                    tag = codes.mediationCode;
                }

            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit) &&
                    rewardedCodes.containsKey(event)) {

                final EventCodes codes = (EventCodes) rewardedCodes.get(event);
                Objects.requireNonNull(codes);
                if (!AdSource.MEDIATION.equals(sourceType)) {
                    tag = codes.providerCode;
                } else {
                    tag = codes.mediationCode;
                }
            }
        } catch (Exception e) {
            // Any failure during the lookup is printed and treated like a missing code, so this
            // block never throws out of reportEvent.
            e.printStackTrace();
            tag = -1;
        }

        if (-1 == tag) { // no event code for this ad unit and source
            return;
        }

        // A fresh map is built on each call, so neither the provider's defaults nor the caller's
        // map is changed.
        final HashMap<String, Object> eventData = new HashMap<>();
        if (eventParams != null) {
            // Defaults go in first and the caller's data second, so on a shared key the caller's
            // value wins; for example, a default "placement" is replaced by the one passed in.
            final Map<String, Object> defParams = eventParams.getEventParams(event);
            eventData.putAll(defParams);
        }

        // Null or empty data adds nothing, and the event is still sent with only the defaults.
        if (data != null && !data.isEmpty()) {
            eventData.putAll(data);
        }

        // The resolved code becomes the EventData format type, and the timestamp passes through
        // unchanged, so each event keeps the time its reporter chose.
        final EventData eventToSend = new EventData(tag, timestamp, new JSONObject(eventData));
        this.eventSender.send(eventToSend);
    }


    /**
     * Drops the parameter provider and all five reporters while keeping the tables, sender, ad
     * unit and source, so reportEvent still works afterwards but sends only caller data, and the
     * reporter fields read as null.
     */
    public final void resetState() {
        eventParams = null;
        auctionEvents = null;
        generalEvents = null;
        hostEvents = null;
        adEvents = null;
        instanceEvents = null;
    }


    /**
     * Pair of codes for one event; -1 in a slot means the event is not sent for that source.
     */
    public final class EventCodes {
        public int mediationCode;
        public int providerCode;

        public EventCodes(int mediationCode, int providerCode) {
            this.mediationCode = mediationCode;
            this.providerCode = providerCode;
        }
    }


    /**
     * In reportEvent, MEDIATION selects mediationCode, and PROVIDER (or any other value) selects
     * providerCode.
     */
    public enum AdSource {
        MEDIATION,
        PROVIDER
    }
}
