package b9;

import java.util.Set;
import java.util.TreeSet;

/**
 * Publishes the registered library versions as one "name/version" list.
 */
public final class b_2 {

    public final Set<d_2> versions;
    public final c_2 registry;

    public b_2(Set versions, c_2 registry) {
        this.versions = versions;
        this.registry = registry;
    }

    /**
     * The components' and the registry's libraries, sorted and separated by spaces.
     */
    public String a() {
        Set<String> names = new TreeSet<>();
        for (d_2 version : versions) {
            names.add(version.name + "/" + version.version);
        }
        for (d_2 version : registry.a) {
            names.add(version.name + "/" + version.version);
        }
        return String.join(" ", names);
    }
}
