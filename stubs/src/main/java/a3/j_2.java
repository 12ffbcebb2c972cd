// Stand-in for Play Billing's plain buy-intent request. No Play Store answers: the service is unavailable.
package a3;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class j_2 implements Callable<Bundle> {

    public j_2(b_2 client, String productId, String type) {
    }

    @Override
    public Bundle call() {
        return p_2.unavailable();
    }
}
