// Stand-in for Play Billing's client, spelled as the app's inlined billing code reaches it. It answers unpaid: without a Play Store it never connects, and every buy request is refused (BILLING_UNAVAILABLE).
package a3;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class b_2 {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "billing");
        thread.setDaemon(true);
        return thread;
    });

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int d;
    /** Library version sent with each request. */
    public final String e = "stand-in";
    public final Handler f = new Handler(Looper.getMainLooper());
    /** The purchase-update broadcast registration. */
    public final l1.e_2 g;
    public final Context h;
    public ServiceConnection j;
    /** What the connected service supports (n: pending purchases enabled); the rest stays off. */
    public boolean k, m, n, p, q, r, s, t, u;
    private final PurchasesUpdatedListener listener;

    public b_2(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.n = enablePendingPurchases;
        this.h = context;
        this.listener = listener;
        this.g = new l1.e_2(context);
        this.g.d = new u(this.g);
    }

    /** Ready: connected to the billing service. */
    public boolean t() {
        return d == 2;
    }

    /** Product look-up: no Play Store catalogue is here, so a connected client finds no product. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(t() ? p_2.g : p_2.h, new java.util.ArrayList());
    }

    /** Acknowledges a purchase: done when connected, else the connection is reported missing. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(t() ? p_2.g : p_2.h);
    }

    /** Reports a purchase outcome to the listener; only failures come here. */
    public void v(e_2 result) {
        if (listener != null) {
            listener.onPurchasesUpdated(result, null);
        }
    }

    /** Runs a service request off the main thread; the caller waits for it with its own timeout. */
    public Future y(Callable request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return EXECUTOR.submit(request);
    }
}
