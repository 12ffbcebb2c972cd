// Stand-in for Play Billing's PurchasesUpdatedListener: the client reports each purchase outcome to it.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(a3.e_2 result, List purchases);
}
