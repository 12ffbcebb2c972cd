// Stand-in for Play Billing's SkuDetails: a product as the store describes it in JSON (`b`).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
    }

    /** The product type ("inapp", "subs", ...). */
    public String a() {
        return b.optString("type");
    }

    /** The package name the product belongs to. */
    public String b() {
        return b.optString("packageName");
    }
}
