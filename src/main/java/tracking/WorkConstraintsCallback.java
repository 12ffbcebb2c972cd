/*
 * Receives the work spec ids whose constraints have become all met, or not all met.
 */
package tracking;

import java.util.List;

public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
