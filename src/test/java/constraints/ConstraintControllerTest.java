/*
 * Robolectric tests of WorkConstraintsTracker, which takes a list of work specs, watches battery
 * and network state for them and reports through its callback which specs have all their
 * constraints met. Tests set the device state with sticky or plain broadcasts and with the shadow
 * ConnectivityManager. They then idle the main looper so receivers and network callbacks run
 * before reported is checked. The last test covers ForegroundStateUpdater, which loads a stored
 * spec from WorkDatabase into a SystemForegroundDispatcher built on the same tracker. The Trackers
 * singleton is cleared before each test, and the SDK level is put back after.
 */
package constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import executor.TaskExecutor;
import g2.WorkSpec;
import trackers.Trackers;
import tracking.WorkConstraintsCallback;
import tracking.WorkConstraintsTracker;
import work.Constraints;
import work.NetworkType;
import workstate.ForegroundStateUpdater;

@RunWith(RobolectricTestRunner.class)
public class ConstraintControllerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Read when the test instance is built, before any test lowers it, so restoreSdk can restore
     * it.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    /** Last reported state per work spec id: true = may run. */
    private final Map<String, Boolean> reported = new HashMap<>();
    /**
     * Holds the ids of the most recent met report only, since each call clears it first.
     */
    private final List<String> lastMet = new ArrayList<>();
    /**
     * Both callbacks write into reported, so it shows the last state sent for each id, and ids
     * never reported stay absent.
     */
    private final WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, new TaskExecutor(), new WorkConstraintsCallback() {
        @Override
        public void onAllConstraintsMet(List<String> ids) {
            lastMet.clear();
            lastMet.addAll(ids);
            ids.forEach(id -> reported.put(id, true));
        }

        @Override
        public void onAllConstraintsNotMet(List<String> ids) {
            ids.forEach(id -> reported.put(id, false));
        }
    });

    @Before
    public void freshTrackers() {
        // Trackers is a process-wide singleton; each test has its own application.
        ReflectionHelpers.setStaticField(Trackers.class, "instance", null);
    }

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /**
     * Only battery-not-low and the network type are set; every other constraint keeps its
     * Constraints default.
     */
    private static WorkSpec spec(String id, boolean batteryNotLow, NetworkType networkType) {
        Constraints constraints = new Constraints();
        constraints.requiresBatteryNotLow = batteryNotLow;
        constraints.requiredNetworkType = networkType;
        return new WorkSpec(id, constraints);
    }

    /**
     * Sets both views of the active network. NetworkInfo is connected, of the given type and with
     * the roaming flag. The capabilities include VALIDATED only when asked.
     */
    private void network(int type, boolean validated, boolean roaming) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, true);
        info.setRoaming(roaming);
        shadowOf(connectivity).setActiveNetworkInfo(info);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (validated) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * Each registered callback gets null capabilities. The new state the test expects must
     * therefore come from the tracker reading the ConnectivityManager again.
     */
    private void networkChanged() {
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), null);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric delivers the broadcast on the main looper, so idling it runs the receivers
     * before the test reads reported.
     */
    private void send(Intent intent) {
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Arguments alternate id and state: expected("a", true, "b", false) gives {a=true, b=false}.
     */
    private Map<String, Boolean> expected(Object... idAndMet) {
        Map<String, Boolean> map = new HashMap<>();
        for (int n = 0; n < idAndMet.length; n += 2) {
            map.put((String) idAndMet[n], (Boolean) idAndMet[n + 1]);
        }
        return map;
    }

    @Test
    public void controllersReportMetAndNotMetAsDeviceStateChanges() {
        // The tracker reads this sticky broadcast when it starts, and a level of 50 on a scale of
        // 100 counts as battery not low.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100));
        network(ConnectivityManager.TYPE_WIFI, true, false);
        tracker.replace(Arrays.asList(spec("battery", true, NetworkType.NOT_REQUIRED), spec("connected", false, NetworkType.CONNECTED),
                spec("metered", false, NetworkType.METERED), spec("notRoaming", false, NetworkType.NOT_ROAMING),
                spec("unmetered", false, NetworkType.UNMETERED), spec("both", true, NetworkType.CONNECTED)));
        // On validated, non-roaming Wi-Fi every network spec except "metered" is met, and
        // "battery" and "both" are met by the 50% battery.
        assertEquals(expected("battery", true, "connected", true, "metered", false, "notRoaming", true, "unmetered", true, "both", true), reported);

        send(new Intent(Intent.ACTION_BATTERY_LOW));
        // The low-battery broadcast turns off only the specs that need the battery.
        assertEquals(expected("battery", false, "connected", true, "metered", false, "notRoaming", true, "unmetered", true, "both", false), reported);

        // A validated mobile network that roams meets "metered" but no longer meets "notRoaming"
        // or "unmetered".
        network(ConnectivityManager.TYPE_MOBILE, true, true);
        networkChanged();
        assertEquals(expected("battery", false, "connected", true, "metered", true, "notRoaming", false, "unmetered", false, "both", false), reported);
        // "both" still waits for the battery although its network is there.
        assertFalse(lastMet.contains("both"));

        // With no active network and the battery okay again, only "battery" is met.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        networkChanged();
        send(new Intent(Intent.ACTION_BATTERY_OKAY));
        assertEquals(expected("battery", true, "connected", false, "metered", false, "notRoaming", false, "unmetered", false, "both", false), reported);

        // Specs no longer needing the network release its tracker.
        tracker.replace(Arrays.asList(spec("battery", true, NetworkType.NOT_REQUIRED)));
        // The earlier replace had registered network callbacks; once no spec needs the network,
        // none remain.
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void olderApiLevelsCheckOnlyTheConnectionAndTrackNoTemporarilyUnmeteredWork() {
        // At the test's default SDK level, an unvalidated, roaming Wi-Fi network meets none of the
        // three network specs, while "temporarilyUnmetered" is reported met.
        network(ConnectivityManager.TYPE_WIFI, false, true);
        List<WorkSpec> specs = Arrays.asList(spec("connected", false, NetworkType.CONNECTED), spec("metered", false, NetworkType.METERED),
                spec("notRoaming", false, NetworkType.NOT_ROAMING), spec("temporarilyUnmetered", false, NetworkType.TEMPORARILY_UNMETERED));
        tracker.replace(specs);
        assertEquals(expected("connected", false, "metered", false, "notRoaming", false, "temporarilyUnmetered", true), reported);

        // Replacing with an empty list stops the earlier tracking. Clearing reported then leaves
        // only what the second round sends.
        tracker.replace(new ArrayList<>());
        reported.clear();
        // The level is lowered before replace, which is when tracking for these specs starts. At
        // 23 the same network counts as met for all three specs, and "temporarilyUnmetered" is not
        // reported at all.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        tracker.replace(specs);
        assertEquals(expected("connected", true, "metered", true, "notRoaming", true), reported);

        // Before API 24 the tracker follows the connectivity broadcast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(expected("connected", false, "metered", false, "notRoaming", false), reported);
    }

    @Test
    public void anUnknownBatteryStateCountsAsNotMet() {
        // No battery broadcast has been sent, so the battery level is unknown and the spec is
        // reported not met.
        tracker.replace(Arrays.asList(spec("battery", true, NetworkType.NOT_REQUIRED)));
        assertEquals(expected("battery", false), reported);
    }

    @Test
    public void foregroundStateUpdaterTracksTheConstraintsOfAStoredSpecThatHasSome() {
        WorkDatabase database = new WorkDatabase(context);
        // Only "upload" stores a constraint; "cleanup" gets just an id, with every constraint
        // column left unset.
        ContentValues constrained = new ContentValues();
        constrained.put("id", "upload");
        constrained.put("requires_battery_not_low", 1);
        database.getWritableDatabase().insert("WorkSpec", null, constrained);
        ContentValues free = new ContentValues();
        free.put("id", "cleanup");
        database.getWritableDatabase().insert("WorkSpec", null, free);
        // Built on the test's tracker, so anything the dispatcher tracks is reported into
        // reported.
        SystemForegroundDispatcher dispatcher = new SystemForegroundDispatcher(tracker);

        // run loads "upload" from the database. Because it has a constraint, the spec is stored by
        // id and added to the tracked specs.
        new ForegroundStateUpdater(dispatcher, database, "upload").run();
        WorkSpec upload = dispatcher.workSpecById.get("upload");
        assertTrue(upload.constraints.requiresBatteryNotLow);
        assertTrue(dispatcher.trackedWorkSpecs.contains(upload));
        // the battery controller tracks it; the battery state is not known yet
        assertEquals(Map.of("upload", false), reported);

        // A spec without constraints, and an unknown id, change nothing.
        reported.clear();
        new ForegroundStateUpdater(dispatcher, database, "cleanup").run();
        new ForegroundStateUpdater(dispatcher, database, "missing").run();
        // The counts stay at 1: neither the constraint-free spec nor the unknown id was stored or
        // tracked.
        assertEquals(1, dispatcher.workSpecById.size());
        assertEquals(1, dispatcher.trackedWorkSpecs.size());
        assertTrue(reported.isEmpty());
    }
}
