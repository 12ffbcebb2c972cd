package workstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.a_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import executor.TaskExecutor;
import g2.o_2;
import trackers.Trackers;
import tracking.WorkConstraintsCallback;
import tracking.WorkConstraintsTracker;

@RunWith(RobolectricTestRunner.class)
public class ForegroundStateUpdaterTest {

    @Test
    public void tracksTheConstraintsOfAStoredSpecThatHasSome() {
        // Trackers is a process-wide singleton; each test has its own application.
        ReflectionHelpers.setStaticField(Trackers.class, "instance", null);
        WorkDatabase database = new WorkDatabase(RuntimeEnvironment.getApplication());
        ContentValues constrained = new ContentValues();
        constrained.put("id", "upload");
        constrained.put("requires_battery_not_low", 1);
        database.getWritableDatabase().insert("WorkSpec", null, constrained);
        ContentValues free = new ContentValues();
        free.put("id", "cleanup");
        database.getWritableDatabase().insert("WorkSpec", null, free);
        Map<String, Boolean> reported = new HashMap<>();
        a_2 dispatcher = new a_2(new WorkConstraintsTracker(RuntimeEnvironment.getApplication(), new TaskExecutor(), new WorkConstraintsCallback() {
            @Override
            public void onAllConstraintsMet(List<String> ids) {
                ids.forEach(id -> reported.put(id, true));
            }

            @Override
            public void onAllConstraintsNotMet(List<String> ids) {
                ids.forEach(id -> reported.put(id, false));
            }
        }));

        new ForegroundStateUpdater(dispatcher, database, "upload").run();
        o_2 upload = dispatcher.i.get("upload");
        assertTrue(upload.constraints.requiresBatteryNotLow);
        assertTrue(dispatcher.j.contains(upload));
        // the battery controller tracks it; the battery state is not known yet
        assertEquals(Map.of("upload", false), reported);

        // A spec without constraints, and an unknown id, change nothing.
        reported.clear();
        new ForegroundStateUpdater(dispatcher, database, "cleanup").run();
        new ForegroundStateUpdater(dispatcher, database, "missing").run();
        assertEquals(1, dispatcher.i.size());
        assertEquals(1, dispatcher.j.size());
        assertTrue(reported.isEmpty());
    }
}
