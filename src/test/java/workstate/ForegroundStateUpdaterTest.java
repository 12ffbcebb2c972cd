package workstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import g2.o_2;
import work.NetworkType;

@RunWith(RobolectricTestRunner.class)
public class ForegroundStateUpdaterTest {

    @Test
    public void tracksTheConstraintsOfAStoredSpecThatHasSome() {
        WorkDatabase database = new WorkDatabase(RuntimeEnvironment.getApplication());
        ContentValues constrained = new ContentValues();
        constrained.put("id", "upload");
        constrained.put("required_network_type", NetworkType.UNMETERED.name());
        database.getWritableDatabase().insert("WorkSpec", null, constrained);
        ContentValues free = new ContentValues();
        free.put("id", "cleanup");
        database.getWritableDatabase().insert("WorkSpec", null, free);
        List<Set<o_2>> tracked = new ArrayList<>();
        a_2 dispatcher = new a_2(tracked::add);

        new ForegroundStateUpdater(dispatcher, database, "upload").run();
        o_2 upload = dispatcher.i.get("upload");
        assertEquals(NetworkType.UNMETERED, upload.constraints.requiredNetworkType);
        assertTrue(dispatcher.j.contains(upload));
        assertEquals(1, tracked.size());
        assertSame(dispatcher.j, tracked.get(0));

        // A spec without constraints, and an unknown id, change nothing.
        new ForegroundStateUpdater(dispatcher, database, "cleanup").run();
        new ForegroundStateUpdater(dispatcher, database, "missing").run();
        assertEquals(1, dispatcher.i.size());
        assertEquals(1, dispatcher.j.size());
        assertEquals(1, tracked.size());
    }
}
