package auction;

import android.content.Context;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.h_2;
import com.ironsource.mediationsdk.k;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.v_2;

/**
 * Runs one auction pass. Only the connector call and the handling of its result are covered by the
 * try below.
 */
public final class AuctionRunnable implements Runnable {

    public v_2 auctionManager;
    public k auctionRequest;

    public AuctionRunnable(v_2 auctionManager, k auctionRequest) {
        this.auctionManager = auctionManager;
        this.auctionRequest = auctionRequest;
    }

    @Override
    public final void run() {
        // These calls sit outside the try, so an exception here leaves run() uncaught.
        auctionManager.l(83500, null);
        IronLog.INTERNAL.verbose("auction waterfallString = " + auctionRequest.a());
        auctionManager.l(83510, new Object[][]{{"ext1", auctionRequest.a()}});
        Context ctx = ContextProvider.getInstance().getApplicationContext();
        v_2 manager = auctionManager;
        h_2 connector = manager.b;
        k request = auctionRequest;
        try {
            h_2.a_2 result = connector.a.a(ctx, request, manager);
            com.ironsource.environment.e.c_2.a.c(result);
        } catch (Exception exception) {
            // Failure is logged, then reported with code 1000 and the exception message.
            IronLog.INTERNAL.error("execute auction exception " + exception.getMessage());
            if (manager != null) {
                manager.a(1000, exception.getMessage(), 0, "other", 0L);
            }
        }
    }
}
