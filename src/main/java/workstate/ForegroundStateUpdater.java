package workstate;

import androidx.work.impl.WorkDatabase;

import g2.WorkSpec;
import g2.WorkSpecDao;

/**
 * Looks up a work spec by id and, when it qualifies, adds it to the dispatcher's workSpecById map
 * and trackedWorkSpecs set, then passes that set to its constraintsTracker.
 */
public final class ForegroundStateUpdater implements Runnable {
    public final androidx.work.impl.foreground.SystemForegroundDispatcher dispatcher;
    public final WorkDatabase database;
    public final String workSpecId;

    public ForegroundStateUpdater(androidx.work.impl.foreground.SystemForegroundDispatcher dispatcher, WorkDatabase workDatabase, String workSpecId) {
        this.dispatcher = dispatcher;
        this.database = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkSpecDao dao = this.database.workSpecDao();
        WorkSpec workSpec = dao.getWorkSpec(this.workSpecId);
        // The update is skipped when the spec is null or hasConstraints() returns false.
        if (workSpec != null && workSpec.hasConstraints()) {
            // All three updates run under the dispatcher's lock, so code holding that lock sees
            // them together.
            synchronized (dispatcher.lock) {
                dispatcher.workSpecById.put(this.workSpecId, workSpec);
                dispatcher.trackedWorkSpecs.add(workSpec);
                dispatcher.constraintsTracker.replace(dispatcher.trackedWorkSpecs);
            }
        }
    }
}
