/*
 * Tests of AdUnitEventsTracker against the events IronSourceServer records. A tracker is built for
 * an ad unit and a source, PROVIDER or MEDIATION. Each report becomes an event id that depends on
 * both, is merged with the default params from PARAMS and is sent as a JSON body. Reports with no
 * id for that pair send nothing. The last test checks how EventData.createFormatter picks a
 * formatter from a name and an ad unit number.
 */
package com.ironsource.mediationsdk.adunit.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.events.EventData;
import com.ironsource.mediationsdk.server.IronSourceServer;

import formatters.IronBeastEventFormatter;
import formatters.OutcomeEventFormatter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdUnitEventsTrackerTest {

    /**
     * Defaults merged into each event. The first test shows that a placement given with the call
     * wins over this "Default".
     */
    private static final EventParamsProvider PARAMS = event -> {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionDepth", 3);
        params.put("placement", "Default");
        return params;
    };

    /** The events the server got since {@code from}, each as its event object. */
    public static List<JSONObject> eventsSince(int from) throws Exception {
        List<String> bodies = IronSourceServer.getInstance().events;
        List<JSONObject> events = new java.util.ArrayList<>();
        for (String body : bodies.subList(from, bodies.size())) {
            JSONObject json = new JSONObject(body);
            JSONArray array = json.has("data") ? new JSONArray(json.getString("data")) : json.getJSONArray("events");
            events.add(array.getJSONObject(0));
        }
        return events;
    }

    @Test
    public void rewardedEventReachesTheServerWithItsProviderCode() throws Exception {
        // The server keeps its list across tests, so the size before acting marks where this
        // test's events begin.
        int from = IronSourceServer.getInstance().events.size();
        AdUnitEventsTracker tracker = new AdUnitEventsTracker(IronSource.AD_UNIT.REWARDED_VIDEO,
                AdUnitEventsTracker.AdSource.PROVIDER, PARAMS);

        // The event's placement ends up as "Custom" from the map, not "Home" or PARAMS' "Default".
        // sessionDepth 3 still comes from PARAMS, and the timestamp 1234 is sent as given.
        tracker.adEvents.reportAdRewarded("Home", "coins", 10, 1234L, "t1", 0,
                Collections.singletonMap("placement", "Custom"), "u1");

        List<JSONObject> events = eventsSince(from);
        assertEquals(1, events.size());
        JSONObject event = events.get(0);
        // 1010 is the id that a rewarded report takes for a rewarded video provider.
        assertEquals(1010, event.getInt("eventId"));
        assertEquals(1234L, event.getLong("timestamp"));
        assertEquals("Custom", event.getString("placement"));
        assertEquals(10, event.getInt("rewardAmount"));
        assertEquals("u1", event.getString("dynamicUserId"));
        assertEquals(3, event.getInt("sessionDepth"));
        assertFalse(event.has("duration"));

        new AdUnitEventsTracker(IronSource.AD_UNIT.REWARDED_VIDEO, AdUnitEventsTracker.AdSource.MEDIATION, PARAMS)
                .auctionEvents.reportAdUnitCapped("30");
        // The second body since from is the capped event. The mediation source gives it id 1303,
        // with the cap value in ext1 and no auctionId.
        JSONObject capped = eventsSince(from).get(1);
        assertEquals(1303, capped.getInt("eventId"));
        assertEquals("30", capped.getString("ext1"));
        assertFalse(capped.has("auctionId"));
    }

    @Test
    public void interstitialMediationTakesTheMediationCodeInTheIronBeastFormat() throws Exception {
        int from = IronSourceServer.getInstance().events.size();
        AdUnitEventsTracker tracker = new AdUnitEventsTracker(IronSource.AD_UNIT.INTERSTITIAL,
                AdUnitEventsTracker.AdSource.MEDIATION, PARAMS);

        // The failed auction's 7 is sent as errorCode, and no reason field appears.
        tracker.auctionEvents.reportAuctionFailed(50, 7, "");
        tracker.resetState();
        tracker.reportEvent(AdEvent.SHOW_AD, null, 99L);

        List<JSONObject> events = eventsSince(from);
        // The raw body shows the format: for this interstitial mediation tracker it has a
        // top-level "table" key.
        String body = IronSourceServer.getInstance().events.get(from);
        assertTrue(new JSONObject(body).has("table"));
        assertEquals(2300, events.get(0).getInt("eventId"));
        assertEquals(7, events.get(0).getInt("errorCode"));
        assertFalse(events.get(0).has("reason"));
        // after resetState the default params are gone, but events still go out
        assertEquals(2100, events.get(1).getInt("eventId"));
        assertFalse(events.get(1).has("sessionDepth"));
    }

    @Test
    public void eventsWithoutACodeAreDropped() {
        // Five reports, none with an id for its ad unit and source, leave the server's count where
        // it was.
        int from = IronSourceServer.getInstance().events.size();
        AdUnitEventsTracker interstitial = new AdUnitEventsTracker(IronSource.AD_UNIT.INTERSTITIAL,
                AdUnitEventsTracker.AdSource.MEDIATION, PARAMS);
        interstitial.adEvents.reportAdOpened("Home");           // provider-only code
        interstitial.adEvents.reportAdVisible("Home");          // not in the interstitial table
        interstitial.reportEvent(AdEvent.INIT_SUCCESS, null, 1L); // -1 for both sources
        new AdUnitEventsTracker(IronSource.AD_UNIT.OFFERWALL, AdUnitEventsTracker.AdSource.PROVIDER, PARAMS)
                .adEvents.reportAdOpened("Home");
        new AdUnitEventsTracker(IronSource.AD_UNIT.REWARDED_VIDEO, AdUnitEventsTracker.AdSource.PROVIDER, PARAMS)
                .reportEvent(AdEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, null, 1L);

        assertEquals(from, IronSourceServer.getInstance().events.size());
    }

    @Test
    public void formatterIsChosenByNameBeforeAdUnit() {
        // The name is checked first, and "ironbeast" gives the IronBeast formatter. Any other name
        // falls back to the ad unit number: 3 gives the outcome formatter, 2 with a null name
        // gives the IronBeast one, and 1 gives none at all.
        assertTrue(EventData.createFormatter("ironbeast", 3) instanceof IronBeastEventFormatter);
        assertTrue(EventData.createFormatter("other", 3) instanceof OutcomeEventFormatter);
        assertTrue(EventData.createFormatter(null, 2) instanceof IronBeastEventFormatter);
        assertNull(EventData.createFormatter("other", 1));
    }
}
