package b9;

import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide registry of library versions added at run time, shared through d.
 */
public final class c_2 {

    public static c_2 d;

    public final Set<d_2> a = new HashSet<>();
}
