/*
 * Robolectric tests for the library-facing behaviours of MultiTypeCallback, ActivityClickCallback
 * and BillingLauncher. Each class picks its behaviour from an enum constant or from the integer
 * passed last to its constructor, and each test builds one such instance and checks the single
 * interface method that kind serves. The cases cover creating media factories from a Bundle,
 * extractor lists, a platform info string, mapping cursor rows into dropped-event counts, wrapping
 * a lock failure, reading from an uploader, and Task continuations.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library-side kinds of MultiTypeCallback, ActivityClickCallback and BillingLauncher (ObjectCallback's review dialog: MainActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {

    @Test
    public void typePicksTheMediaFactoryAndTheExtractorsAreTheTsOnes() {
        // An empty Bundle is enough, since only the runtime class of each created object is
        // checked.
        Bundle bundle = new Bundle();
        assertTrue(MultiTypeCallback.TYPE_1.fromBundle(bundle) instanceof com.applovin.exoplayer2.ab_2.c_2);
        assertTrue(MultiTypeCallback.TYPE_2.fromBundle(bundle) instanceof com.applovin.exoplayer2.ak);
        assertTrue(MultiTypeCallback.TYPE_3.fromBundle(bundle) instanceof com.applovin.exoplayer2.p_2);

        // Only the first element of the extractor array is checked; the URI form below must give
        // the same class.
        assertTrue(MultiTypeCallback.TYPE_0.createExtractors()[0] instanceof com.applovin.exoplayer2.e.i.ac_2);
        // the URI form hands this callback to the default factory, which asks it for its own extractors
        assertTrue(MultiTypeCallback.TYPE_0.a(Uri.parse("https://127.0.0.1/v.ts"), Collections.emptyMap())[0]
                instanceof com.applovin.exoplayer2.e.i.ac_2);
    }

    @Test
    public void platformInfoIsTheTargetSdkOrEmpty() {
        Context app = RuntimeEnvironment.getApplication();
        // The test application's targetSdkVersion comes back as the decimal string "29".
        assertEquals("29", MultiTypeCallback.TYPE_0.a(app));
        // A context whose getApplicationInfo returns null gives an empty string instead of an
        // exception.
        Context noInfo = new ContextWrapper(app) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return null;
            }
        };
        assertEquals("", MultiTypeCallback.TYPE_0.a(noInfo));
    }

    @Test
    public void eventStoreMarksRetriedRowsFailsOnTheLockAndTheUploaderReadsItsContext() {
        d5.q_2 store = new d5.q_2();
        // The mapper reads a count and a log source from each row.
        MatrixCursor cursor = new MatrixCursor(new String[]{"count", "log_source"});
        cursor.addRow(new Object[]{4, "cct"});
        cursor.addRow(new Object[]{1, "fcm"});
        // Kind 0 reads every row, stores each count under MAX_RETRIES_REACHED plus the log source,
        // and returns null; the row (4, "cct") becomes the entry MAX_RETRIES_REACHED:cct = 4.
        assertNull(new ActivityClickCallback(store, 0).apply(cursor));
        assertEquals(Integer.valueOf(4), store.dropped.get("MAX_RETRIES_REACHED:cct"));
        assertEquals(Integer.valueOf(1), store.dropped.get("MAX_RETRIES_REACHED:fcm"));

        // Applied to any throwable, TYPE_0 throws the lock-timeout exception rather than returning
        // it, and keeps the original as its cause.
        Throwable busy = new IllegalStateException("busy");
        e5.a_2 timeout = assertThrows(e5.a_2.class, () -> MultiTypeCallback.TYPE_0.apply(busy));
        assertEquals("Timed out while trying to acquire the lock.", timeout.getMessage());
        assertSame(busy, timeout.getCause());

        w4.q_2 context = new w4.q_2();
        // The override echoes whatever context it is asked for, so the assertion proves kind 0 of
        // BillingLauncher passes its own context to the uploader and returns what comes back.
        c5.h_2 uploader = new c5.h_2(new d5.q_2() {
            @Override
            public Object o(w4.q_2 asked) {
                return Collections.singletonList(asked);
            }
        });
        assertEquals(Collections.singletonList(context), new BillingLauncher(uploader, context, 0).a());
    }

    @Test
    public void only402IsRetriedThroughTheServiceAndAFinishedRequestLeavesTheDeduplicator() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Kind 2 holds the app context and a messaging intent and acts as a Task continuation.
        BillingLauncher retry = new BillingLauncher(app, new Intent("com.google.firebase.MESSAGING_EVENT"), 2);
        Task<Integer> ok = new Task<>(200);
        // A task whose result is not 402 is returned unchanged, which is why assertSame holds.
        assertSame(ok, retry.then(ok));
        // the service stand-in cannot deliver, so the retried task ends with its -1
        assertEquals(-1, ((Task) retry.then(new Task<>(402))).getResult());

        // Kind 0 with a map and a key removes only that key when the task completes, and returns
        // the same task.
        z8.x_2 deduplicator = new z8.x_2();
        deduplicator.b.put("token", new Object());
        deduplicator.b.put("other", new Object());
        assertSame(ok, new BillingLauncher(deduplicator, "token", 0).then(ok));
        // With one key left, the map's iteration order cannot affect this list comparison.
        assertEquals(List.of("other"), List.copyOf(deduplicator.b.keySet()));
    }
}
