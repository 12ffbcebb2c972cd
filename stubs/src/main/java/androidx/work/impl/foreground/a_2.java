// Stand-in for WorkManager's foreground dispatcher (androidx.work:work-runtime, an AAR): the lock,
// the foreground work specs by id, the set of them whose constraints are tracked, and the constraints tracker.
package androidx.work.impl.foreground;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import g2.o_2;
import tracking.WorkConstraintsTracker;

public class a_2 {
    public final Object f = new Object();
    public final Map<String, o_2> i = new HashMap<>();
    public final Set<o_2> j = new LinkedHashSet<>();
    public final WorkConstraintsTracker k;

    public a_2(WorkConstraintsTracker k) {
        this.k = k;
    }
}
