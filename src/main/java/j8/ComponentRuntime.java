package j8;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The component runtime: holds the providers registered for each type.
 */
public final class ComponentRuntime implements ComponentContainer {

    private final Map<Class, List<p8.Provider>> providers = new HashMap<>();

    /**
     * Each registration maps types to the provider of one instance of them.
     */
    public ComponentRuntime(List<Map<Class, p8.Provider>> registrations) {
        for (Map<Class, p8.Provider> registration : registrations) {
            for (Map.Entry<Class, p8.Provider> entry : registration.entrySet()) {
                providers.computeIfAbsent(entry.getKey(), type -> new ArrayList<>()).add(entry.getValue());
            }
        }
    }

    /**
     * Every instance registered for the type; empty when there is none.
     */
    public Set setOf(Class type) {
        Set instances = new HashSet();
        for (p8.Provider provider : providers.getOrDefault(type, new ArrayList<>())) {
            instances.add(provider.get());
        }
        return instances;
    }
}
