// Stand-in for the ironSource events and auction servers: records the event bodies it gets and answers
// auctions (the first instance of the waterfall wins; an empty waterfall gets no fill).
package com.ironsource.mediationsdk.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class IronSourceServer {

    private static final IronSourceServer INSTANCE = new IronSourceServer();
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static IronSourceServer getInstance() {
        return INSTANCE;
    }

    public void postEvents(String body) {
        events.add(body);
    }

    public String auction(String request) throws JSONException {
        String waterfall = new JSONObject(request).getString("waterfall");
        if (waterfall.isEmpty()) {
            return new JSONObject().put("errorCode", 1005).put("message", "no fill").toString();
        }
        return new JSONObject()
                .put("auctionId", UUID.randomUUID().toString())
                .put("waterfall", waterfall.split(",")[0])
                .toString();
    }
}
