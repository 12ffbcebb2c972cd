/*
 * Robolectric tests for the location calls that run through a GoogleApiClient:
 * LastLocationFetcher, LocationUpdatesCall and RemoveLocationUpdatesCall all reach the service
 * only after GmsLocationClient is connected to it. The service object records, in order, the code
 * of each call it receives, along with its registered listeners and the last attribution tag, and
 * the tests compare those records to see which calls got through. Updates reach the listener
 * through the main looper, so the tests idle it before reading what was received.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.internal.LocationServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LocationClientTest {
    private final LocationServiceStandIn service = new LocationServiceStandIn();
    private final GmsLocationClient client = new GmsLocationClient();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Wraps the test context and the location client; passing null in place of the client makes
     * the location API count as not added.
     */
    private final GoogleApiClient api = new GoogleApiClient(context, client);
    private final List<Location> received = new ArrayList<>();
    /**
     * Each delivered location is appended, so the size of received counts deliveries.
     */
    private final j6.LocationListener listener = received::add;

    /**
     * Builds a gps location that differs only by latitude, the only field the assertions read.
     */
    private static Location at(double latitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        return location;
    }

    /**
     * Runs the call, then waits at most one second for its result; a null result gives a null
     * status rather than a NullPointerException.
     */
    private static Status run(LocationTask call) throws Exception {
        call.run();
        m5.Result result = call.await(1, TimeUnit.SECONDS);
        return result == null ? null : result.getStatus();
    }

    @Test
    public void lastLocationUpdatesRemovalRemoveAllAndFlush() throws Exception {
        client.connect(service);
        service.setLocation(at(48.1));
        assertEquals(48.1, new LastLocationFetcher().getLastLocation(api).getLatitude(), 0);

        // A status code of 0 is expected for a successful registration.
        assertEquals(0, run(new LocationUpdatesCall(api, new LocationRequest(), listener)).code);
        service.setLocation(at(48.2));
        // Delivery is posted to the main looper, so the update shows up in received only after the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(48.2, received.get(0).getLatitude(), 0);

        // An update still queued on the looper when the listener is removed is dropped.
        service.setLocation(at(48.3));
        assertEquals(0, run(new RemoveLocationUpdatesCall(api, listener)).code);
        shadowOf(Looper.getMainLooper()).idle();
        // Still 1: the 48.3 update was posted before the removal and was not delivered.
        assertEquals(1, received.size());

        run(new LocationUpdatesCall(api, new LocationRequest(), listener));
        run(new LocationUpdatesCall(api, new LocationRequest(), location -> { }));
        // With flushPending set, disconnect still has to leave no listener registered with the
        // service; the exact order of recorded codes is checked next.
        client.controller.flushPending = true;
        client.disconnect();
        assertTrue(service.registered.isEmpty());
        assertEquals(Arrays.asList(7, 59, 59, 59, 59, 59, 59, 12), service.codes);
    }

    @Test
    public void unknownListenerRemovalCompletesWithoutCallingTheService() throws Exception {
        client.connect(service);
        // Removing a listener that was never registered still reports 0 and sends nothing to the
        // service.
        assertEquals(0, run(new RemoveLocationUpdatesCall(api, listener)).code);
        assertTrue(service.codes.isEmpty());
    }

    @Test
    public void missingServiceApiOrLooperIsRefused() throws Exception {
        // Before connect, the fetcher returns null while an updates call throws
        // IllegalStateException.
        assertNull(new LastLocationFetcher().getLastLocation(api));
        assertThrows(IllegalStateException.class, new LocationUpdatesCall(api, new LocationRequest(), listener)::run);
        IllegalStateException noApi = assertThrows(IllegalStateException.class,
                () -> new LastLocationFetcher().getLastLocation(new GoogleApiClient(context, null)));
        assertTrue(noApi.getMessage().contains("LocationServices.API"));

        client.connect(service);
        Throwable[] failure = new Throwable[1];
        // A new thread has no Looper, so registering updates there fails asking for
        // Looper.prepare(); the failure is saved in the array because an assertion error on
        // another thread would not fail this test.
        Thread noLooper = new Thread(() -> failure[0] = assertThrows(IllegalStateException.class,
                new LocationUpdatesCall(api, new LocationRequest(), listener)::run));
        noLooper.start();
        // join ensures the thread has finished and its write to the array is visible before the
        // array is read.
        noLooper.join();
        assertTrue(failure[0].getMessage().contains("Looper.prepare()"));
        // Neither refused call reached the service.
        assertTrue(service.codes.isEmpty());
    }

    @Test
    public void deadServiceFailsTheCallAndGivesNoLastLocation() throws Exception {
        client.connect(service);
        service.setLocation(at(1));
        // A dead service makes the fetcher return null and the updates call fail with a non-zero
        // status.
        service.dead = true;
        assertNull(new LastLocationFetcher().getLastLocation(api));
        assertEquals(8, run(new LocationUpdatesCall(api, new LocationRequest(), listener)).code);
    }

    @Test
    public void attributionTagIsSentFromApi30Only() throws Exception {
        client.connect(service);
        service.setLocation(at(2));
        // An attribution context tagged "maps" is forwarded to the service by the fetcher.
        GoogleApiClient tagged = new GoogleApiClient(context.createAttributionContext("maps"), client);
        new LastLocationFetcher().getLastLocation(tagged);
        assertEquals("maps", service.tag);
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to 29 checks that the older path still returns the location; finally
        // restores the real value so other tests see the normal SDK level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            assertEquals(2, new LastLocationFetcher().getLastLocation(tagged).getLatitude(), 0);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The calls made at the two SDK levels are recorded with different codes.
        assertEquals(Arrays.asList(80, 7), service.codes);
    }
}
