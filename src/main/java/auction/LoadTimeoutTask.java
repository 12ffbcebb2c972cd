/*
 * A TimerTask that, when it fires, turns a pending load into a failure on its AuctionManager.
 */
package auction;

import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.AuctionManager;

import java.util.TimerTask;

public final class LoadTimeoutTask extends TimerTask {

    public AuctionManager manager;

    public LoadTimeoutTask(AuctionManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void run() {
        // The state is read when the timer fires, so the log shows the manager's state at timeout.
        IronLog.INTERNAL.verbose("load timed out state=" + manager.getState());
        // Error 608 goes to manager.onLoadFailed after the manager's state is logged.
        IronSourceError error = new IronSourceError(608, "load timed out");
        manager.onLoadFailed(error);
    }
}
