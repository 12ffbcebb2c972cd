// Stand-in for a Firebase component's library-version entry.
package components;

public final class VersionEntry {

    /** Reads the version from a context. */
    public interface Extractor {
        String extract(Object context);
    }
}
