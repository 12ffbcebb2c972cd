/*
 * Holds a kind, a target and an extra, and serves three roles. launchPurchaseFlow takes the first
 * SkuDetails for a PaymentActivity and builds a3.d_2 flow params from it. It then checks the
 * billing client's state and feature flags, fills a Bundle of buy-intent extras, and submits the
 * request through billingClient.y. It waits up to 5000 ms for the result and starts
 * ProxyBillingActivity with the returned BUY_INTENT. Every failure is reported through
 * billingClient.v, with either a3.p_2 constant or an a3.e_2 carrying the response code. then(Task)
 * picks a continuation by kind, and a() returns uploader.c.o for a transport context.
 */
package app.listeners;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.app.rewardappmlm.activities.PaymentActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import strings.StringBuilders;

public final class BillingLauncher
        implements e5.b_2.a_2, Continuation {
    /**
     * Only then() reads kind: 2 selects the context and intent branch, and any other value selects
     * the branch that removes a key.
     */
    public final int kind;
    /**
     * Target's type depends on the method: PaymentActivity for launchPurchaseFlow, Context or
     * z8.x_2 for then(), and c5.h_2 for a().
     */
    public final Object target;
    /**
     * Extra is the product id String in launchPurchaseFlow and the removal key in then()'s default
     * branch. It is an Intent in then()'s kind 2 branch and a w4.q_2 in a().
     */
    public final Object extra;

    /**
     * Runs on the caller's thread and blocks it for up to 5000 ms on future.get once the request
     * is submitted.
     */
    public final void launchPurchaseFlow(a3.e_2 result, List list) {
        PaymentActivity paymentActivity = (PaymentActivity) this.target;
        String str = (String) this.extra;
        int i = PaymentActivity.counter;
        Objects.requireNonNull(paymentActivity);
        // Only a result.a of 0 continues. Any other value ends in the " Error " toast at the
        // bottom, which shows result.b.
        if (result.a == 0) {
            // A null or empty list toasts "Purchase Item <extra> not Found" and returns without
            // touching the billing client.
            if (list == null || list.size() <= 0) {
                Toast.makeText(paymentActivity.getApplicationContext(), "Purchase Item " + str + " not Found", 0).show();
                return;
            }
            // Only the first entry of list is used, so arrayList always holds exactly one
            // SkuDetails.
            SkuDetails skuDetails = (SkuDetails) list.get(0);
            ArrayList arrayList = new ArrayList();
            arrayList.add(skuDetails);
            boolean hasSkus = !arrayList.isEmpty();
            if (!hasSkus) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            Object obj = null;
            if (!hasSkus) {
                throw null;
            }
            if (arrayList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            // Runs only when there is more than one SKU, so it is skipped for the single SKU added
            // above.
            if (arrayList.size() > 1) {
                SkuDetails skuDetails2 = (SkuDetails) arrayList.get(0);
                String skuType = skuDetails2.a();
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    SkuDetails skuDetails3 = (SkuDetails) arrayList.get(i2);
                    // A "play_pass_subs" type on either side exempts that pair from the same-type
                    // rule. The package-name rule below uses the same exemption.
                    if (!skuType.equals("play_pass_subs") && !skuDetails3.a().equals("play_pass_subs") && !skuType.equals(skuDetails3.a())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String packageName = skuDetails2.b();
                int size2 = arrayList.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    SkuDetails skuDetails4 = (SkuDetails) arrayList.get(i3);
                    if (!skuType.equals("play_pass_subs") && !skuDetails4.a().equals("play_pass_subs") && !packageName.equals(skuDetails4.b())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            a3.d_2 flowParams = new a3.d_2();
            // flowParams.a is true when the SKU's b() string is non-empty. It then counts as an
            // extra param in the feature check below.
            flowParams.a = hasSkus && !((SkuDetails) arrayList.get(0)).b().isEmpty();
            flowParams.b = null;
            flowParams.c = null;
            // Every input here is null, so both flags are false and this exception is not thrown
            // on this path.
            boolean hasOldSku = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
            boolean isEmpty = true ^ TextUtils.isEmpty(null);
            if (hasOldSku && isEmpty) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // No old purchase token and a b of 0. A proration mode of 0 is left out of the bundle
            // later.
            a3.d_2.b_2 updateParams = new a3.d_2.b_2();
            updateParams.a = null;
            updateParams.b = 0;
            flowParams.d = updateParams;
            // f holds a copy of the SKU list, and e is set to g6.b_2.g. Later code reads them back
            // as arrayList2 and productDetailsList.
            flowParams.f = new ArrayList(arrayList);
            flowParams.g = false;
            g6.r_2 emptyIterator = g6.t_2.d;
            flowParams.e = g6.b_2.g;
            a3.b_2 billingClient = paymentActivity.billingClient;
            Activity activity = paymentActivity.activity;
            // When billingClient.t() is false, a3.p_2.h is reported through v and no purchase
            // screen is started.
            if (!billingClient.t()) {
                billingClient.v(a3.p_2.h);
            } else {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll(flowParams.f);
                g6.t_2 productDetailsList = flowParams.e;
                Iterator iterator = arrayList2.iterator();
                // Takes the first element of each list, or null when that list is empty.
                SkuDetails firstSku = (SkuDetails) (iterator.hasNext() ? iterator.next() : null);
                g6.r_2 listIterator = (g6.r_2) productDetailsList.listIterator(0);
                a3.d_2.a_2 firstProduct = (a3.d_2.a_2) (listIterator.hasNext() ? listIterator.next() : obj);
                if (firstSku == null) {
                    Objects.requireNonNull(firstProduct);
                    throw null;
                }
                // optString returns "" for a missing key, so productId is never null.
                String productId = firstSku.b.optString("productId");
                String type = firstSku.a();
                // The feature checks run in order, and the first one that fails reports its own
                // a3.p_2 constant. A "subs" SKU needs k, extra params need m, more than one SKU
                // needs r, and a non-empty productDetailsList needs s.
                if (type.equals("subs") && !billingClient.k) {
                    g6.i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                    billingClient.v(a3.p_2.j);
                } else if ((flowParams.b == null && flowParams.c == null && flowParams.d.b == 0 && !flowParams.a && !flowParams.g ? 0 : 1) != 0 && !billingClient.m) {
                    g6.i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                    billingClient.v(a3.p_2.e);
                } else if (arrayList2.size() > 1 && !billingClient.r) {
                    g6.i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                    billingClient.v(a3.p_2.k);
                } else if (!productDetailsList.isEmpty() && !billingClient.s) {
                    g6.i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                    billingClient.v(a3.p_2.m);
                } else {
                    Future future;
                    // When m is true, a full a3.i_2 request carrying the bundle is built.
                    // Otherwise an a3.j_2 request carries only productId and type.
                    if (billingClient.m) {
                        boolean pendingEnabled = billingClient.n;
                        boolean pendingSupported = billingClient.t;
                        boolean alternativeBilling = billingClient.u;
                        String libraryVersion = billingClient.e;
                        int unusedValue = g6.i_2.a;
                        Bundle bundle = new Bundle();
                        // The library version string e is always put. Each optional key after it
                        // is added only when its value is non-empty or non-zero, so a missing
                        // value leaves the key out instead of storing an empty one.
                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                        int prorationMode = flowParams.d.b;
                        if (prorationMode != 0) {
                            bundle.putInt("prorationMode", prorationMode);
                        }
                        if (!TextUtils.isEmpty(flowParams.b)) {
                            bundle.putString("accountId", flowParams.b);
                        }
                        if (!TextUtils.isEmpty(flowParams.c)) {
                            bundle.putString("obfuscatedProfileId", flowParams.c);
                        }
                        if (flowParams.g) {
                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putStringArrayList("skusToReplace",
                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty(flowParams.d.a)) {
                            bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("originalExternalTransactionId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null);
                        }
                        // enablePendingPurchases is set only when both n and t are true.
                        if (pendingEnabled && pendingSupported) {
                            bundle.putBoolean("enablePendingPurchases", true);
                        }
                        if (alternativeBilling) {
                            bundle.putBoolean("enableAlternativeBilling", true);
                        }
                        List productParamsList;
                        // The lists are built in the same order as arrayList2. A list is put only
                        // when at least one SKU has a value, but once put it holds one entry per
                        // SKU, blanks included. Example: two SKUs where only the second has
                        // offer_id "x" give SKU_OFFER_ID_LIST of ["", "x"].
                        if (!arrayList2.isEmpty()) {
                            ArrayList<String> detailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            ArrayList<String> offerIds = new ArrayList<>();
                            ArrayList<Integer> offerTypes = new ArrayList<>();
                            ArrayList<String> serializedDocIds = new ArrayList<>();
                            boolean hasOfferIdToken = false;
                            boolean hasOfferId = false;
                            int offerTypeFlag = 0;
                            boolean hasSerializedDocId = false;
                            for (SkuDetails details : (ArrayList<SkuDetails>) arrayList2) {
                                if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                    detailsTokens.add(details.b.optString("skuDetailsToken"));
                                }
                                String offerIdToken = details.b.optString("offerIdToken");
                                // When "offerIdToken" is empty, the value is read from
                                // "offer_id_token" instead.
                                if (offerIdToken.isEmpty()) {
                                    offerIdToken = details.b.optString("offer_id_token");
                                }
                                String offerId = details.b.optString("offer_id");
                                int optInt = details.b.optInt("offer_type");
                                String serializedDocId = details.b.optString("serializedDocid");
                                offerIdTokens.add(offerIdToken);
                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                offerIds.add(offerId);
                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                offerTypes.add(Integer.valueOf(optInt));
                                // offerTypeFlag becomes 1 as soon as any SKU has a non-zero
                                // offer_type, and it stays 1.
                                offerTypeFlag |= optInt != 0 ? 1 : 0;
                                hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                serializedDocIds.add(serializedDocId);
                            }
                            productParamsList = productDetailsList;
                            if (!detailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                            }
                            if (hasOfferIdToken) {
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            }
                            if (hasOfferId) {
                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                            }
                            if (offerTypeFlag != 0) {
                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                            }
                            if (hasSerializedDocId) {
                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                            }
                            // Additional SKUs start at index 1, because the first SKU travels as
                            // productId on the request itself. Example: three SKUs give two
                            // additionalSkus entries, with their types in the same order.
                            if (arrayList2.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(arrayList2.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(arrayList2.size() - 1);
                                for (int i3 = 1; i3 < arrayList2.size(); i3++) {
                                    additionalSkus.add(((SkuDetails) arrayList2.get(i3)).b.optString("productId"));
                                    additionalSkuTypes.add(((SkuDetails) arrayList2.get(i3)).a());
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        } else {
                            productParamsList = productDetailsList;
                            ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                            ArrayList<String> detailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            if (productParamsList.size() > 0) {
                                Objects.requireNonNull((a3.d_2.a_2) productParamsList.get(0));
                                throw null;
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            if (!detailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                            }
                            if (!additionalSkus.isEmpty()) {
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                        }
                        // An offer-id token list needs billingClient.p. Without it, a3.p_2.l is
                        // reported and the method returns before any request is made.
                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.p) {
                            billingClient.v(a3.p_2.l);
                            return;
                        }
                        int skuPackageFlag;
                        // skuPackageFlag is 1 only when the first SKU has a package name. It feeds
                        // the choice of apiVersion below.
                        if (!TextUtils.isEmpty(firstSku.b())) {
                            bundle.putString("skuPackageName", firstSku.b());
                            skuPackageFlag = 1;
                        } else {
                            if (firstProduct != null) {
                                throw null;
                            }
                            skuPackageFlag = 0;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null);
                        }
                        // When the launching activity's intent carries PROXY_PACKAGE, that package
                        // and its versionName go into the bundle. A package that cannot be found
                        // is recorded as "package not found".
                        Intent activityIntent = activity.getIntent();
                        if (activityIntent == null) {
                            g6.i_2.f("BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                            String stringExtra = activityIntent.getStringExtra("PROXY_PACKAGE");
                            bundle.putString("proxyPackage", stringExtra);
                            try {
                                bundle.putString("proxyPackageVersion",
                                        billingClient.h.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                bundle.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        // API version of the buy intent request, picked by the client's supported features
                        int apiVersion = billingClient.s && !productParamsList.isEmpty() ? 17 : billingClient.q && skuPackageFlag != 0 ? 15 : billingClient.n ? 9 : 6;
                        // Example for the apiVersion above: s is false, q is true and the SKU has
                        // a package name, which gives 15. With q also false and n true it would be
                        // 9. The request runs through y on executor f with a 5000 ms limit.
                        future = billingClient.y(new a3.i_2(billingClient, apiVersion, productId, type, flowParams, bundle), 5000L, null, billingClient.f);
                    } else {
                        future = billingClient.y(new a3.j_2(billingClient, productId, type), 5000L, null, billingClient.f);
                    }
                    try {
                        // Waits up to 5000 ms. A TimeoutException or CancellationException reports
                        // a3.p_2.i, and any other exception reports a3.p_2.h.
                        Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int responseCode = g6.i_2.a(buyBundle, "BillingClient");
                        String debugMessage = g6.i_2.d(buyBundle, "BillingClient");
                        // A non-zero code is wrapped, with the debug message, into a new a3.e_2
                        // and passed to v. No screen is started.
                        if (responseCode != 0) {
                            g6.i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            a3.e_2 errorResult = new a3.e_2();
                            errorResult.a = responseCode;
                            errorResult.b = debugMessage;
                            billingClient.v(errorResult);
                            return;
                        }
                        // On a code of 0 the method only starts ProxyBillingActivity with the
                        // BUY_INTENT PendingIntent. The purchase outcome is not returned here.
                        Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                        buyIntent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                        activity.startActivity(buyIntent);
                    } catch (TimeoutException | CancellationException e) {
                        g6.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                        billingClient.v(a3.p_2.i);
                        return;
                    } catch (Exception e) {
                        g6.i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                        billingClient.v(a3.p_2.h);
                        return;
                    }
                    a3.e_2 okResult = a3.p_2.g;
                }
            }
        } else {
            Toast.makeText(paymentActivity.getApplicationContext(), StringBuilders.create(" Error ").append(result.b).toString(), 0).show();
        }
    }

    /**
     * Returns a Task in both branches, so this object can be chained as a Continuation.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 2:
                Context context = (Context) this.target;
                Intent intent = (Intent) this.extra;
                Object obj = z8.m_2.b;
                // t5.d_2.a() is checked first, so getResult is read only when it is true. The
                // result must then be an Integer. Any value other than 402 returns the original
                // task.
                if (!t5.d_2.a() || ((Integer) task.getResult()).intValue() != 402) {
                    return task;
                }
                // When the result is 402, the call continues with z8.m_2.a(context, intent).
                // Runnable::run executes the continuation on the thread that completes the task.
                return z8.m_2.a(context, intent).continueWith(Runnable::run, com.applovin.exoplayer2.a.c0_2.j);
            default:
                z8.x_2 deduplicator = (z8.x_2) this.target;
                String str = (String) this.extra;
                // The key is removed while holding deduplicator's monitor. The same task is
                // returned, so later continuations see its original result.
                synchronized (deduplicator) {
                    deduplicator.b.remove(str);
                }
                return task;
        }
    }

    /**
     * The argument order is target, extra, kind, which differs from the field order.
     */
    public BillingLauncher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object a() {
        // Target must be a c5.h_2 and extra a w4.q_2. The result is whatever uploader.c.o returns
        // for that context.
        c5.h_2 uploader = (c5.h_2) this.target;
        w4.q_2 transportContext = (w4.q_2) this.extra;
        return uploader.c.o(transportContext);
    }
}
