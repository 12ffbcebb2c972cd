// Stand-in for Play Billing's SkuDetailsResponseListener: told the result of a product look-up.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(a3.e_2 result, List list);
}
