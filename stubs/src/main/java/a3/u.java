// Stand-in for Play Billing's purchase-update receiver (`c`: registered; `d`: its registration).
package a3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class u extends BroadcastReceiver {
    public boolean c;
    public final l1.e_2 d;

    public u(l1.e_2 registration) {
        this.d = registration;
    }

    /** No Play Store sends purchase updates here. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
