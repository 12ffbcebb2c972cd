// Stand-in for WorkManager's foreground dispatcher (androidx.work:work-runtime, an AAR): the lock,
// the foreground work specs by id, the set of them whose constraints are tracked, and the constraints tracker.
package androidx.work.impl.foreground;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import g2.WorkSpec;
import tracking.WorkConstraintsTracker;

public class SystemForegroundDispatcher {
    public final Object lock = new Object();
    public final Map<String, WorkSpec> workSpecById = new HashMap<>();
    public final Set<WorkSpec> trackedWorkSpecs = new LinkedHashSet<>();
    public final WorkConstraintsTracker constraintsTracker;

    public SystemForegroundDispatcher(WorkConstraintsTracker constraintsTracker) {
        this.constraintsTracker = constraintsTracker;
    }
}
