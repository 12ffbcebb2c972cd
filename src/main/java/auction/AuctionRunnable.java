/*
 * Starts one auction. It sends event 83500, logs the request's waterfall string and sends event
 * 83510 with that string under "ext1". It then builds an auction call from the application
 * context, the request and the manager, and queues it on BackgroundWorker. If building or queueing
 * throws, the manager gets onAuctionFailed with code 1000, the exception message and "other".
 */
package auction;

import android.content.Context;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.AuctionHandler;
import com.ironsource.mediationsdk.AuctionRequest;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.AuctionManager;

public final class AuctionRunnable implements Runnable {

    public AuctionManager auctionManager;
    public AuctionRequest auctionRequest;

    public AuctionRunnable(AuctionManager auctionManager, AuctionRequest auctionRequest) {
        this.auctionManager = auctionManager;
        this.auctionRequest = auctionRequest;
    }

    @Override
    public final void run() {
        auctionManager.sendAuctionEvent(83500, null);
        IronLog.INTERNAL.verbose("auction waterfallString = " + auctionRequest.getWaterfallString());
        auctionManager.sendAuctionEvent(83510, new Object[][]{{"ext1", auctionRequest.getWaterfallString()}});
        Context ctx = ContextProvider.getInstance().getApplicationContext();
        AuctionManager manager = auctionManager;
        AuctionHandler connector = manager.auctionHandler;
        AuctionRequest request = auctionRequest;
        try {
            // The manager is passed to the call builder along with the context and request.
            AuctionHandler.AuctionCall result = connector.callBuilder.build(ctx, request, manager);
            // Only the hand-off happens here; errors thrown later inside the queued call are
            // outside this try block.
            com.ironsource.environment.e.BackgroundWorker.INSTANCE.execute(result);
        } catch (Exception exception) {
            IronLog.INTERNAL.error("execute auction exception " + exception.getMessage());
            if (manager != null) {
                manager.onAuctionFailed(1000, exception.getMessage(), 0, "other", 0L);
            }
        }
    }
}
