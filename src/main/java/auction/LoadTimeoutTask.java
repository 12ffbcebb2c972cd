package auction;

import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.v_2;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread, not the main thread.
 */
public final class LoadTimeoutTask extends TimerTask {

    public v_2 manager;

    public LoadTimeoutTask(v_2 manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void run() {
        IronLog.INTERNAL.verbose("load timed out state=" + manager.i());
        // Error 608 goes to manager.m after the manager's state is logged.
        IronSourceError error = new IronSourceError(608, "load timed out");
        manager.m(error);
    }
}
