// Stand-in for the offerwall SDK's manager. No offerwall service is here: initialize shows nothing, so `listener` gets no call.
package manager;

import android.app.Activity;

import listener.OfferListener;

public class OfferwallManager {
    private static final OfferwallManager instance = new OfferwallManager();

    public OfferListener listener;

    public static OfferwallManager getInstance() {
        return instance;
    }

    public void initialize(Activity activity) {
    }
}
