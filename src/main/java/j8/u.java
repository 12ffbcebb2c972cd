package j8;

import java.util.Collections;
import java.util.Set;

/** Interim (survey branch): component container used by common.ProviderFactory. */
public class u implements b_2 {
    public Set h(Class type) {
        return Collections.emptySet();
    }
}
