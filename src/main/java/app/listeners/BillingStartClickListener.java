/*
 * Handles a click on the payment screen: mode 0 starts a purchase through the activity's billing
 * client, and any other mode dismisses the activity's dialog. When the current client's t() is
 * false, mode 0 replaces it with a new a3.b_2 and runs that client's connection setup inline. Each
 * path that stops before binding calls the PurchaseResultListener's a method with an a3.p_2 value.
 * A successful bind leaves the outcome to the a3.o_2 connection object, which holds the same
 * listener.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.View;

import com.app.rewardappmlm.activities.PaymentActivity;

import java.util.List;
import java.util.Objects;

public final class BillingStartClickListener implements View.OnClickListener {
    /**
     * Set by the creator: 0 selects the purchase path and any other value the dismiss path.
     */
    public final int mode;
    public final PaymentActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PaymentActivity activity = this.activity;
                // A ready client starts the purchase at once. Otherwise a fresh client is created
                // and PurchaseResultListener receives the connection result.
                if (activity.billingClient.t()) {
                    activity.purchase(activity.productId);
                    return;
                }
                // The new client is built from activity.context, so a null context ends in
                // IllegalArgumentException and no client is created.
                PaymentActivity context = activity.context;
                if (context != null) {
                    // The new client is stored on the activity before setup, so the next click
                    // tests this instance rather than the old one.
                    a3.b_2 client = new a3.b_2(true, context, activity);
                    activity.billingClient = client;
                    PurchaseResultListener result = new PurchaseResultListener(activity);
                    if (client.t()) {
                        g6.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                        result.a(a3.p_2.g);
                    } else if (client.d == 1) {
                        g6.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
                        result.a(a3.p_2.c);
                    } else if (client.d == 3) {
                        g6.i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                        result.a(a3.p_2.h);
                    } else {
                        // client.d stays 1 while setup runs. Each path below that does not bind
                        // resets it to 0.
                        client.d = 1;
                        l1.e_2 broadcastManager = client.g;
                        Objects.requireNonNull(broadcastManager);
                        // One filter carries both billing broadcast actions, so a single receiver
                        // registration hears both.
                        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                        a3.u receiver = (a3.u) broadcastManager.d;
                        Context context2 = (Context) broadcastManager.c;
                        // receiver.c records that registration already happened, so setup through
                        // the same objects does not register the receiver a second time.
                        if (!receiver.c) {
                            context2.registerReceiver((a3.u) receiver.d.d, intentFilter);
                            receiver.c = true;
                        }
                        g6.i_2.e("BillingClient", "Starting in-app billing setup.");
                        // client.j is created before binding because bindService needs it as the
                        // ServiceConnection, and it is built with the listener.
                        client.j = new a3.o_2(client, result);
                        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                        intent.setPackage("com.android.vending");
                        // Only the first resolved service is used. It must belong to the package
                        // the intent targets and have a class name, or setup falls through to the
                        // failure path.
                        List<ResolveInfo> queryIntentServices = client.h.getPackageManager().queryIntentServices(intent, 0);
                        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                            ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                            if (serviceInfo != null) {
                                String str = serviceInfo.packageName;
                                String str2 = serviceInfo.name;
                                if (!"com.android.vending".equals(str) || str2 == null) {
                                    g6.i_2.f("BillingClient", "The device doesn't have valid Play Store.");
                                } else {
                                    ComponentName componentName = new ComponentName(str, str2);
                                    // The copy keeps the action and package of the query intent
                                    // and adds the explicit component and the library version from
                                    // client.e.
                                    Intent intent2 = new Intent(intent);
                                    intent2.setComponent(componentName);
                                    intent2.putExtra("playBillingLibraryVersion", client.e);
                                    // Flag 1 is Context.BIND_AUTO_CREATE. A true result returns at
                                    // once, with client.d still 1 and the outcome left to
                                    // client.j.
                                    if (client.h.bindService(intent2, client.j, 1)) {
                                        g6.i_2.e("BillingClient", "Service was bonded successfully.");
                                        return;
                                    }
                                    g6.i_2.f("BillingClient", "Connection to Billing service is blocked.");
                                }
                            }
                        }
                        // Reached when no service resolves, serviceInfo is null, the package check
                        // fails, or bindService returns false. The listener then receives
                        // a3.p_2.b.
                        client.d = 0;
                        g6.i_2.e("BillingClient", "Billing service unavailable on device.");
                        result.a(a3.p_2.b);
                    }
                    return;
                } else {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
            default:
                this.activity.dialog.dismiss();
                return;
        }
    }

    public BillingStartClickListener(PaymentActivity paymentActivity, int i) {
        this.mode = i;
        this.activity = paymentActivity;
    }
}
