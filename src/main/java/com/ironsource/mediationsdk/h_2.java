package com.ironsource.mediationsdk;

import android.content.Context;

import com.ironsource.mediationsdk.server.IronSourceServer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auction handler: builds the auction call for a request and runs it against the auction server.
 */
public final class h_2 {

    public final b_2 a = new b_2();

    public static final class b_2 {

        /**
         * The body names the app and the waterfall; the returned task sends it and reports the
         * answer to the manager.
         */
        public a_2 a(Context context, k request, v_2 manager) throws JSONException {
            JSONObject body = new JSONObject()
                    .put("bundleId", context.getPackageName())
                    .put("waterfall", request.a());
            return new a_2(body.toString(), manager);
        }
    }

    public static final class a_2 implements Runnable {

        public final String body;
        public final v_2 manager;
        public final long start = System.currentTimeMillis();

        public a_2(String body, v_2 manager) {
            this.body = body;
            this.manager = manager;
        }

        @Override
        public void run() {
            try {
                JSONObject reply = new JSONObject(IronSourceServer.getInstance().auction(body));
                long duration = System.currentTimeMillis() - start;
                if (reply.has("errorCode")) {
                    manager.a(reply.getInt("errorCode"), reply.getString("message"), 1, "server", duration);
                } else {
                    manager.onAuctionSuccess(reply.getString("auctionId"), reply.getString("waterfall"), duration);
                }
            } catch (JSONException e) {
                manager.a(1000, e.getMessage(), 1, "other", System.currentTimeMillis() - start);
            }
        }
    }
}
