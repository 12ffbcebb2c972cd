/*
 * Receives each state value that a ConstraintTracker delivers through its task executor.
 */
package tracking;

public interface ConstraintStateListener<T> {
    void onConstraintChanged(T newState);
}
