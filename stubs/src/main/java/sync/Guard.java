// Stand-in for the transport's synchronization guard.
package sync;

public interface Guard {

    /** Work run inside the guard. */
    interface Section {
        Object execute();
    }
}
