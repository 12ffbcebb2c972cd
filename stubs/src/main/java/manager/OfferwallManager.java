// Stand-in for the offerwall SDK's manager. No offerwall service is here: initialize opens an empty wall that
// closes at once - on the main thread, after the caller has set `listener` - reporting both to it.
package manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import listener.OfferListener;

public class OfferwallManager {
    private static final OfferwallManager instance = new OfferwallManager();

    public OfferListener listener;

    public static OfferwallManager getInstance() {
        return instance;
    }

    public void initialize(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onOfferShowSuccess("offerwall");
                listener.onOfferwallClosed("offerwall");
            }
        });
    }
}
