/*
 * Builds and runs the network call for an ad auction. CallBuilder turns a request into a JSON body
 * with the app's package name and the comma-joined waterfall, then wraps it in an AuctionCall.
 * Running that call sends the body to the auction server and reports the outcome to the
 * AuctionManager it was built with.
 */
package com.ironsource.mediationsdk;

import android.content.Context;

import com.ironsource.mediationsdk.server.IronSourceServer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auction handler: builds the auction call for a request and runs it against the auction server.
 */
public final class AuctionHandler {

    public final CallBuilder callBuilder = new CallBuilder();

    public static final class CallBuilder {

        /**
         * The body names the app and the waterfall; the returned task sends it and reports the
         * answer to the manager.
         */
        public AuctionCall build(Context context, AuctionRequest request, AuctionManager manager) throws JSONException {
            JSONObject body = new JSONObject()
                    .put("bundleId", context.getPackageName())
                    .put("waterfall", request.getWaterfallString());
            return new AuctionCall(body.toString(), manager);
        }
    }

    public static final class AuctionCall implements Runnable {

        public final String body;
        public final AuctionManager manager;
        /**
         * Set when the call is constructed, not when it runs, so the reported duration also counts
         * any wait before a thread starts it.
         */
        public final long start = System.currentTimeMillis();

        public AuctionCall(String body, AuctionManager manager) {
            this.body = body;
            this.manager = manager;
        }

        @Override
        public void run() {
            try {
                // Blocks the calling thread until the server answers; a reply that is not valid
                // JSON throws and is handled by the catch below.
                JSONObject reply = new JSONObject(IronSourceServer.getInstance().auction(body));
                long duration = System.currentTimeMillis() - start;
                // Any reply holding errorCode is treated as a server failure; it must also carry
                // message, or getString throws and the catch reports it instead.
                if (reply.has("errorCode")) {
                    manager.onAuctionFailed(reply.getInt("errorCode"), reply.getString("message"), 1, "server", duration);
                } else {
                    manager.onAuctionSuccess(reply.getString("auctionId"), reply.getString("waterfall"), duration);
                }
            } catch (JSONException e) {
                // Parse and missing-field errors are reported with code 1000 and reason "other",
                // which keeps them apart from server errors reported with reason "server".
                manager.onAuctionFailed(1000, e.getMessage(), 1, "other", System.currentTimeMillis() - start);
            }
        }
    }
}
