/*
 * A single callback with no arguments, for when the survey closes.
 */
package listeners;

public interface ClosedListener {
    void onSurveyClosed();
}
