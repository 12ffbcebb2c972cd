// Stand-in for a Firebase component's library-version entry.
package b9;

public final class f_2 {

    /** Reads the version from a context. */
    public interface a_2 {
        String a(Object context);
    }
}
