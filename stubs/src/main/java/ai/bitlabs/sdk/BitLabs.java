// Stand-in for the BitLabs SDK's entry point (ai.bitlabs.sdk.BitLabs): there is no BitLabs service
// here. checkSurveys answers on the main thread - an error without a token, else whether surveys are
// available (there are, unless a test clears surveysAvailable); launchOfferWall opens the SDK's WebActivity on the wall's URL.
package ai.bitlabs.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ai.bitlabs.sdk.util.OnExceptionListener;
import ai.bitlabs.sdk.util.OnResponseListener;

public final class BitLabs {
    public static final BitLabs INSTANCE = new BitLabs();
    public static boolean surveysAvailable = true;

    private String token, uid;

    private BitLabs() {
    }

    public void init(Context context, String token, String uid) {
        this.token = token;
        this.uid = uid;
    }

    public void checkSurveys(OnResponseListener<Boolean> onResponse, OnExceptionListener onException) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null || token.isEmpty()) {
                onException.onException(new IllegalArgumentException("BitLabs token is missing"));
            } else {
                onResponse.onResponse(surveysAvailable);
            }
        });
    }

    public void launchOfferWall(Context context) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", "https://example.com/bitlabs?token=" + token + "&uid=" + uid));
    }
}
