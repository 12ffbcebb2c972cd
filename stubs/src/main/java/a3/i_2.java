// Stand-in for Play Billing's buy-intent request with extra parameters. No Play Store answers: the service is unavailable.
package a3;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class i_2 implements Callable<Bundle> {

    public i_2(b_2 client, int apiVersion, String productId, String type, d_2 params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        return p_2.unavailable();
    }
}
