// Stand-in for Play Billing's Purchase: a bought product as the store describes it in JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.json = new JSONObject(originalJson);
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    /** 1 purchased, 2 pending. */
    public int getPurchaseState() {
        return json.optInt("purchaseState", 1);
    }
}
