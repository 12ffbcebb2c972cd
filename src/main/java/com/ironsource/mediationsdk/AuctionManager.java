package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.events.AdEvent;
import com.ironsource.mediationsdk.adunit.events.AdUnitEventsTracker;
import com.ironsource.mediationsdk.adunit.events.EventParamsProvider;
import com.ironsource.mediationsdk.events.EventData;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import auction.AuctionRunnable;
import auction.LoadTimeoutTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auction manager of one ad unit: runs an auction per load, bounded by a load timer, and reports
 * its progress as events.
 */
public final class AuctionManager {

    public final AuctionHandler auctionHandler = new AuctionHandler();
    public final AdUnitEventsTracker tracker;
    public String state = "READY_TO_LOAD";
    public String auctionId;
    public String winner;
    public IronSourceError loadError;
    private Timer timer;

    public AuctionManager(IronSource.AD_UNIT adUnit, EventParamsProvider params) {
        tracker = new AdUnitEventsTracker(adUnit, AdUnitEventsTracker.AdSource.MEDIATION, params);
    }

    /**
     * Starts the auction for the request on its own thread and the timer that fails the load
     * after timeoutMillis.
     */
    public synchronized void load(AuctionRequest request, long timeoutMillis) {
        state = "AUCTION";
        timer = new Timer(true);
        timer.schedule(new LoadTimeoutTask(this), timeoutMillis);
        new Thread(new AuctionRunnable(this, request)).start();
    }

    /**
     * Sends an auction-pass event; extras are key/value pairs.
     */
    public void sendAuctionEvent(int eventId, Object[][] extras) {
        JSONObject data = new JSONObject();
        try {
            if (extras != null) {
                for (Object[] pair : extras) {
                    data.put((String) pair[0], pair[1]);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        tracker.eventSender.send(new EventData(eventId, data));
    }

    public synchronized void onAuctionSuccess(String auctionId, String winner, long duration) {
        stopTimer();
        this.auctionId = auctionId;
        this.winner = winner;
        state = "LOADED";
        tracker.auctionEvents.reportAuctionSuccess(duration);
        tracker.auctionEvents.reportAuctionResultWaterfall(winner);
    }

    /**
     * The auction failed: errorCode and reason are reported, the message only kept in the state.
     */
    public synchronized void onAuctionFailed(int errorCode, String message, int attempts, String reason, long duration) {
        stopTimer();
        state = "AUCTION_FAILED: " + message;
        tracker.auctionEvents.reportAuctionFailed(duration, errorCode, reason);
    }

    public synchronized String getState() {
        return state;
    }

    /**
     * The load failed, as when the load timer fires before the auction answers.
     */
    public synchronized void onLoadFailed(IronSourceError error) {
        stopTimer();
        loadError = error;
        state = "LOAD_FAILED";
        Map<String, Object> data = new HashMap<>();
        data.put("errorCode", error.getErrorCode());
        data.put("reason", error.getErrorMessage());
        tracker.reportEvent(AdEvent.LOAD_AD_FAILED_WITH_REASON, data, System.currentTimeMillis());
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
