/*
 * Checks that AppServiceProvider builds a new AppService on each get. Each get calls the providers
 * in slots 0, 2 and 4 once. The providers in slots 1 and 3 are not called before a lazy handle is
 * read.
 */
package app.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import core.AppService;
import core.DataSource;
import core.LocalStore;
import core.Settings;
import di.InstanceProvider;

import org.junit.Test;

public class AppServiceProviderTest {

    /**
     * One call counter per provider slot, indexed in the order the providers are passed to the
     * constructor.
     */
    private final int[] asked = new int[5];

    /**
     * Wraps a fixed instance in a provider that bumps asked[index] on every call, so the test can
     * see which arguments were resolved and how often.
     */
    private InstanceProvider counting(int index, Object instance) {
        return () -> {
            asked[index]++;
            return instance;
        };
    }

    @Test
    public void eachGetBuildsAServiceFromTheEagerProvidersAndLeavesTheLazyOnesUnasked() {
        DataSource source = new DataSource() { };
        LocalStore store = new LocalStore() { };
        Settings settings = new Settings() { };
        AppServiceProvider provider = new AppServiceProvider(counting(0, source), counting(1, "first"), counting(2, store),
                counting(3, "second"), counting(4, settings));

        AppService one = (AppService) provider.get();
        AppService two = (AppService) provider.get();

        assertNotSame(one, two);
        // Two gets give 2 calls each for slots 0, 2 and 4 and none for slots 1 and 3; this is
        // checked before the lazy handle is read below.
        assertEquals("[2, 0, 2, 0, 2]", java.util.Arrays.toString(asked));
        // Reading secondLazy yields the instance held by slot 3.
        assertEquals("second", one.secondLazy.get());
    }
}
