package b9;

import java.util.Set;
import java.util.TreeSet;

/**
 * Publishes the registered library versions as one "name/version" list.
 */
public final class UserAgentPublisher {

    public final Set<LibraryVersion> versions;
    public final GlobalLibraryVersionRegistry registry;

    public UserAgentPublisher(Set versions, GlobalLibraryVersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }

    /**
     * The components' and the registry's libraries, sorted and separated by spaces.
     */
    public String getUserAgent() {
        Set<String> names = new TreeSet<>();
        for (LibraryVersion version : versions) {
            names.add(version.name + "/" + version.version);
        }
        for (LibraryVersion version : registry.versions) {
            names.add(version.name + "/" + version.version);
        }
        return String.join(" ", names);
    }
}
