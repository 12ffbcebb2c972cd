package g2;

import work.Constraints;
import work.NetworkType;

/**
 * A stored work spec.
 */
public class WorkSpec {
    public final String id;
    public final Constraints constraints;

    public WorkSpec(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    /**
     * Whether the spec needs any constraint.
     */
    public boolean hasConstraints() {
        return this.constraints.requiresBatteryNotLow || this.constraints.requiredNetworkType != NetworkType.NOT_REQUIRED;
    }
}
