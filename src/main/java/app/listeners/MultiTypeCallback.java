/*
 * Shared instances differ only in their type code. fromBundle is the only method that reads it:
 * type 1 uses ab_2.c_2.b, type 2 builds an ak, and TYPE_0, TYPE_3, TYPE_4, TYPE_6, TYPE_7 and
 * TYPE_8 take the default com.applovin.exoplayer2.p_2.b. Every other method behaves the same for
 * all instances.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;

import com.app.rewardappmlm.activities.PaymentActivity;
import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.e.i.ac_2;

import java.util.Map;
import java.util.Objects;

public final class MultiTypeCallback
        implements com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, d5.q_2.a_2, b9.f_2.a_2 {
    public static final MultiTypeCallback TYPE_0 = new MultiTypeCallback(0);
    public static final MultiTypeCallback TYPE_1 = new MultiTypeCallback(1);
    public static final MultiTypeCallback TYPE_2 = new MultiTypeCallback(2);
    public static final MultiTypeCallback TYPE_3 = new MultiTypeCallback(3);
    public static final MultiTypeCallback TYPE_4 = new MultiTypeCallback(4);
    public static final MultiTypeCallback TYPE_6 = new MultiTypeCallback(6);
    public static final MultiTypeCallback TYPE_7 = new MultiTypeCallback(7);
    public static final MultiTypeCallback TYPE_8 = new MultiTypeCallback(8);
    /**
     * Only fromBundle reads type. Each constant is built once and can be shared.
     */
    public final int type;

    @Override
    public final String a(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // Example: a targetSdkVersion of 33 gives "33". A null ApplicationInfo gives the empty
        // string.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    public MultiTypeCallback(int type) {
        this.type = type;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Passes this object along with the uri and map, so the helper can call back into
        // createExtractors.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        t4.b_2 unused = d5.q_2.h;
        // Never returns normally. Every call wraps the incoming Throwable in an e5.a_2 with a
        // fixed timeout message.
        throw new e5.a_2("Timed out while trying to acquire the lock.", th);
    }

    public final void handleResult(a3.e_2 result) {
        int i = PaymentActivity.counter;
        // Reading the static counter has no effect. The only check made is that result is not
        // null.
        Objects.requireNonNull(result);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return ac_2.e();
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.type) {
            case 1:
                return ab_2.c_2.b(bundle);
            case 2:
                return new ak(bundle);
            default:
                return com.applovin.exoplayer2.p_2.b(bundle);
        }
    }
}
