/*
 * Adapts one target object to seven callback interfaces. Each method casts the target to the type
 * it needs, so the target passed in decides which methods may be called. Only execute switches on
 * kind: kind 4 performs a store action, kind 5 resets an upload worker's metrics, and any other
 * kind schedules every stored transport target. onSuccess starts a topic sync, and apply marks
 * each cursor row as dropped.
 */
package app.listeners;

import android.database.Cursor;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import metrics.DroppedEvent;
import scheduling.StartupWork;
import scheduling.UploadWorker;
import store.StoreAction;
import store.SurveyParams;
import sync.Guard;
import topics.TopicSync;
import transport.TransportTarget;

import java.util.Iterator;

/**
 * Callback wrapping a single target; {@code kind} selects what
 * {@link #execute()} does with it.
 */
public final class TaggedCallback
        implements
        NavigationView.a_2,
        com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.exoplayer2.h.s_2.a_2,
        com.applovin.exoplayer2.c.i_2.a_2,
        Guard.Section,
        SurveyParams.Mapper,
        OnSuccessListener {

    public final Object target;
    public final int kind;

    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // ── com.applovin.exoplayer2.c.i_2.a_2 ────────────────────────────────────

    /**
     * com.applovin.exoplayer2.c.i_2.a_2#releaseOutputBuffer
     */
    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.target).a((com.applovin.exoplayer2.i.k) buffer);
    }

    // ── com.applovin.exoplayer2.h.s_2.a_2 (factory interface) ────────────────

    @Override
    public com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor() {
        return com.applovin.exoplayer2.h.u.a_2.b((com.applovin.exoplayer2.e.l_2) this.target);
    }

    // ── com.applovin.exoplayer2.l.p_2.a_2 (generic invoke callback) ──────────

    /**
     * com.applovin.exoplayer2.l.p_2.a_2#invoke
     */
    @Override
    public void invoke(Object param) {
        com.applovin.exoplayer2.a.a_2.m((com.applovin.exoplayer2.a.b_2.a_2) this.target,
                (com.applovin.exoplayer2.a.b_2) param);
    }

    // ── OnSuccessListener<TopicSync> ─────────────────────────────────────────

    /**
     * OnSuccessListener#onSuccess
     */
    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        TopicSync topicSync = (TopicSync) obj;
        // Nothing starts unless messaging.g.b() returns true.
        if (!messaging.g.b()) {
            return;
        }
        // peek() returns null on an empty queue, so no sync starts when nothing is queued.
        if (!(topicSync.queue.peek() != null)) {
            return;
        }
        // The syncing flag is read under the TopicSync lock; when a sync is already running, this
        // call returns without starting another.
        synchronized (topicSync) {
            if (topicSync.syncing) {
                return;
            }
        }
        topicSync.startSync(0L);
    }

    // ── Guard.Section ────────────────────────────────────────────────────────

    /**
     * Guard.Section#execute
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 4:
                // Kind 4 returns the result of perform(); kind 5 and the default branch return
                // null.
                return ((StoreAction) this.target).perform();
            case 5:
                ((UploadWorker) this.target).metrics.reset();
                return null;
            default:
                StartupWork work = (StartupWork) this.target;
                Iterator it = work.store.loadTargets().iterator();
                while (it.hasNext()) {
                    // Each target loaded from the store is scheduled with the value 1; an empty
                    // store schedules nothing.
                    work.scheduler.schedule((TransportTarget) it.next(), 1);
                }
                break;
        }
        return null;
    }

    // ── SurveyParams.Mapper ──────────────────────────────────────────────────

    @Override
    public Object apply(Object cursor) {
        SurveyParams params = (SurveyParams) this.target;
        Cursor rows = (Cursor) cursor;
        // Each row gives an id from column 0 and a name from column 1, and is reported with reason
        // MESSAGE_TOO_OLD. The method returns null whatever the cursor holds.
        while (rows.moveToNext()) {
            int id = rows.getInt(0);
            String name = rows.getString(1);
            params.markDropped(id, DroppedEvent.Reason.MESSAGE_TOO_OLD, name);
        }
        return null;
    }
}
