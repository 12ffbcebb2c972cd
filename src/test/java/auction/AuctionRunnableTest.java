/*
 * Runs an interstitial AuctionManager under Robolectric and checks its state, winner or load
 * error, and the events recorded by IronSourceServer. It covers a full load, a failed auction call
 * and a load timeout. Each test notes the event count first and reads only later events through
 * eventsSince. That way events left by earlier tests don't shift the indexes it asserts on.
 */
package auction;

import static com.ironsource.mediationsdk.adunit.events.AdUnitEventsTrackerTest.eventsSince;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.AuctionRequest;
import com.ironsource.mediationsdk.server.IronSourceServer;
import com.ironsource.mediationsdk.AuctionManager;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuctionRunnableTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own manager.
     */
    private final AuctionManager manager = new AuctionManager(IronSource.AD_UNIT.INTERSTITIAL, null);

    @Test
    public void loadRunsTheAuctionAndReportsTheWinner() throws Exception {
        int from = IronSourceServer.getInstance().events.size();
        // A real application context is set for the auction; the failure test sets null instead.
        ContextProvider.getInstance().updateAppContext(RuntimeEnvironment.getApplication());

        manager.load(new AuctionRequest("adA", "adB"), 10_000);
        // The test blocks until the state reads LOADED before asserting on the winner and events.
        com.app.rewardappmlm.account.Replies.await(() -> "LOADED".equals(manager.getState()));

        assertEquals("LOADED", manager.getState());
        assertEquals("adA", manager.winner);
        // The first four new events come in a fixed order: the second carries both requested names
        // joined by a comma, and the fourth names the winner adA.
        List<JSONObject> events = eventsSince(from);
        assertEquals(83500, events.get(0).getInt("eventId"));
        assertEquals(83510, events.get(1).getInt("eventId"));
        assertEquals("adA,adB", events.get(1).getString("ext1"));
        assertEquals(2301, events.get(2).getInt("eventId"));
        assertEquals(2311, events.get(3).getInt("eventId"));
        assertEquals("adA", events.get(3).getString("ext1"));
    }

    @Test
    public void auctionCallFailureIsReportedAsCode1000() throws Exception {
        int from = IronSourceServer.getInstance().events.size();
        // With a null context the auction call fails, and the third new event is expected to carry
        // code 1000 with reason other.
        ContextProvider.getInstance().updateAppContext(null);

        // The runnable is run directly on this thread, so the state is settled when run returns.
        new AuctionRunnable(manager, new AuctionRequest("adA")).run();

        assertTrue(manager.getState().startsWith("AUCTION_FAILED"));
        JSONObject failed = eventsSince(from).get(2);
        assertEquals(2300, failed.getInt("eventId"));
        assertEquals(1000, failed.getInt("errorCode"));
        assertEquals("other", failed.getString("reason"));
    }

    @Test
    public void loadTimeoutFailsTheLoadWith608() throws Exception {
        int from = IronSourceServer.getInstance().events.size();

        // The timeout task is run by hand instead of waiting out a timer; it must move the manager
        // to LOAD_FAILED with error 608 and record a load timed out event.
        new LoadTimeoutTask(manager).run();

        assertEquals("LOAD_FAILED", manager.getState());
        assertEquals(608, manager.loadError.getErrorCode());
        JSONObject failed = eventsSince(from).get(0);
        assertEquals(2110, failed.getInt("eventId"));
        assertEquals("load timed out", failed.getString("reason"));
    }
}
