package spec;

import work.Constraints;

public class WorkSpec {
    public final String id;
    public final Constraints constraints;

    public WorkSpec(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
