package workstate;

import androidx.work.impl.WorkDatabase;

import g2.o_2;
import g2.p_2;
import g2.q_2;

/**
 * Looks up a work spec by id and, when it qualifies, adds it to the dispatcher's i map and j list,
 * then passes j to k.
 */
public final class ForegroundStateUpdater implements Runnable {
    public final androidx.work.impl.foreground.a_2 dispatcher;
    public final WorkDatabase database;
    public final String workSpecId;

    public ForegroundStateUpdater(androidx.work.impl.foreground.a_2 aVar, WorkDatabase workDatabase, String str) {
        this.dispatcher = aVar;
        this.database = workDatabase;
        this.workSpecId = str;
    }

    @Override
    public final void run() {
        androidx.work.impl.foreground.a_2 aVar = this.dispatcher;
        p_2 dao = this.database.p();
        o_2 workSpec = ((q_2) dao).i(this.workSpecId);
        // The update is skipped when the spec is null or b() returns false.
        if (workSpec != null && workSpec.b()) {
            // All three updates run under the dispatcher's f lock, so code holding that lock sees
            // them together.
            synchronized (aVar.f) {
                aVar.i.put(this.workSpecId, workSpec);
                aVar.j.add(workSpec);
                aVar.k.replace(aVar.j);
            }
        }
    }
}
