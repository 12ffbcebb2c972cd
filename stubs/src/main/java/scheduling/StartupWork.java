// Stand-in for the transport's start-up work: schedules an upload for each stored target.
package scheduling;

import java.util.ArrayList;
import java.util.List;

import transport.TransportTarget;

public class StartupWork {
    public final Store store = new Store();
    public final Scheduler scheduler = new Scheduler();

    /** The targets that have stored events. */
    public static class Store {
        public final List<TransportTarget> targets = new ArrayList<>();

        public Iterable<TransportTarget> loadTargets() {
            return new ArrayList<>(targets);
        }
    }

    /** Records each scheduled upload; there is no job service here to run it. */
    public static class Scheduler {
        public final List<TransportTarget> scheduled = new ArrayList<>();

        public void schedule(TransportTarget target, int attempt) {
            scheduled.add(target);
        }
    }
}
