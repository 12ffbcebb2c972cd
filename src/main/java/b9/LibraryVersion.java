package b9;

/**
 * A library and its version, as components register them.
 */
public final class LibraryVersion {

    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
