// Stand-in for Play Billing's fixed results, with the public response codes.
package a3;

import android.os.Bundle;

/**
 * Keeps fixed billing results, each a code and debug message made by of; unavailable packs result
 * b into a buy-intent bundle.
 */
public final class p_2 {
    public static final e_2 b = of(3, "Billing service unavailable on device.");
    public static final e_2 c = of(5, "Client is already in the process of connecting to billing service.");
    public static final e_2 e = of(-2, "Client does not support extra params.");
    public static final e_2 g = of(0, "");
    public static final e_2 h = of(-1, "Service connection is disconnected.");
    public static final e_2 i = of(-3, "Timeout communicating with service.");
    public static final e_2 j = of(-2, "Client does not support subscriptions.");
    public static final e_2 k = of(-2, "Client does not support multi-item purchases.");
    public static final e_2 l = of(-2, "Client does not support offer id token.");
    public static final e_2 m = of(-2, "Client does not support ProductDetails.");

    private static e_2 of(int code, String message) {
        e_2 result = new e_2();
        result.a = code;
        result.b = message;
        return result;
    }

    /** The buy-intent answer here: no Play Store, so the service is unavailable. */
    static Bundle unavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", b.a);
        bundle.putString("DEBUG_MESSAGE", b.b);
        return bundle;
    }
}
