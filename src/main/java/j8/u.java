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
public final class u implements b_2 {

    private final Map<Class, List<p8.a_2>> providers = new HashMap<>();

    /**
     * Each registration maps types to the provider of one instance of them.
     */
    public u(List<Map<Class, p8.a_2>> registrations) {
        for (Map<Class, p8.a_2> registration : registrations) {
            for (Map.Entry<Class, p8.a_2> entry : registration.entrySet()) {
                providers.computeIfAbsent(entry.getKey(), type -> new ArrayList<>()).add(entry.getValue());
            }
        }
    }

    /**
     * Every instance registered for the type; empty when there is none.
     */
    public Set h(Class type) {
        Set instances = new HashSet();
        for (p8.a_2 provider : providers.getOrDefault(type, new ArrayList<>())) {
            instances.add(provider.get());
        }
        return instances;
    }
}
