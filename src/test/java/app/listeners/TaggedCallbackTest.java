/*
 * Plain JUnit tests of TaggedCallback, which takes a target object and an integer kind and, by
 * that pair, serves as a success listener, a store action, a cursor mapper or a progressive
 * extractor factory. Each test builds the target, wraps it and checks the state the target is left
 * in.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;

import org.junit.Test;

import scheduling.StartupWork;
import scheduling.UploadWorker;
import store.SurveyParams;
import topics.TopicSync;
import transport.TransportTarget;
import transport.TransportTargetValue;

public class TaggedCallbackTest {

    @Test
    public void topicSyncStartsOnlyWithAutoInitOnAndATopicPending() {
        FirebaseMessaging messaging = new FirebaseMessaging();
        // Kind 0 with a FirebaseMessaging target starts topic sync only when the messaging enabled
        // flag is true and the sync queue holds an entry.
        TaggedCallback callback = new TaggedCallback(messaging, 0);
        TopicSync sync = new TopicSync();

        // With an empty queue nothing starts, whatever the flag holds.
        callback.onSuccess(sync);
        assertFalse(sync.syncing);

        // One entry is now queued, but a false flag still keeps sync from starting.
        sync.queue.add("S!news");
        messaging.g.enabled = false;
        callback.onSuccess(sync);
        assertFalse(sync.syncing);

        messaging.g.enabled = true;
        callback.onSuccess(sync);
        assertTrue(sync.syncing);
    }

    @Test
    public void storeSectionsAndTheOldRowsMapper() {
        // Kind 4 runs the given StoreAction and returns its result unchanged, here 7.
        assertEquals(7, new TaggedCallback((store.StoreAction) () -> 7, 4).execute());

        UploadWorker worker = new UploadWorker();
        worker.metrics.markDropped(3, metrics.DroppedEvent.Reason.MESSAGE_TOO_OLD, "cct");
        // Kind 5 with an UploadWorker clears the worker's dropped-event metrics and returns null.
        assertNull(new TaggedCallback(worker, 5).execute());
        assertTrue(worker.metrics.dropped.isEmpty());

        StartupWork work = new StartupWork();
        TransportTarget first = ((TransportTargetValue.Builder) TransportTarget.builder().setName("cct")).build();
        TransportTarget second = ((TransportTargetValue.Builder) TransportTarget.builder().setName("fcm")).build();
        work.store.targets.addAll(Arrays.asList(first, second));
        // Kind 0 with StartupWork schedules every stored target, keeping the store's order.
        assertNull(new TaggedCallback(work, 0).execute());
        assertEquals(Arrays.asList(first, second), work.scheduler.scheduled);

        SurveyParams params = new SurveyParams();
        MatrixCursor cursor = new MatrixCursor(new String[]{"count", "log_source"});
        cursor.addRow(new Object[]{2, "cct"});
        cursor.addRow(new Object[]{5, "fcm"});
        // Kind 0 with SurveyParams stores each row's count under MESSAGE_TOO_OLD plus the log
        // source, so (5, "fcm") becomes MESSAGE_TOO_OLD:fcm = 5.
        assertNull(new TaggedCallback(params, 0).apply(cursor));
        assertEquals(Integer.valueOf(2), params.dropped.get("MESSAGE_TOO_OLD:cct"));
        assertEquals(Integer.valueOf(5), params.dropped.get("MESSAGE_TOO_OLD:fcm"));
    }

    @Test
    public void progressiveExtractorTakesTheTargetFactorysExtractors() {
        // Wrapping indexEight, the built extractor holds indexEight's own extractor list, so its
        // first entry has the same class.
        com.applovin.exoplayer2.h.s_2 extractor =
                new TaggedCallback(MultiHandler.indexEight, 0).createProgressiveMediaExtractor();
        assertTrue(extractor.a[0] instanceof com.applovin.exoplayer2.e.c.b_2);
    }
}
