package b9;

import java.util.Set;

/** Interim (survey branch): component built by common.ProviderFactory. */
public class b_2 {
    public final Set components;
    public final c_2 registry;

    public b_2(Set components, c_2 registry) {
        this.components = components;
        this.registry = registry;
    }
}
