package b9;

/**
 * A library and its version, as components register them.
 */
public final class d_2 {

    public final String name;
    public final String version;

    public d_2(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
