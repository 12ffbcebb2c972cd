/*
 * Tests of ProviderFactory. INSTANCE.create turns a component container into a UserAgentPublisher
 * holding the library versions registered in that container, together with one shared global
 * registry. resolveMode maps an encoding number to an UnknownFieldCodec.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.analytics.user.UnknownFieldCodec;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class ProviderFactoryTest {

    @Test
    public void componentFactoryJoinsRegisteredVersionsWithTheSharedRegistry() {
        b9.LibraryVersion version = new b9.LibraryVersion("fire-core", "20.1");
        // Only the entry registered for LibraryVersion ends up in the versions set, and the String
        // entry is ignored.
        j8.ComponentRuntime container = new j8.ComponentRuntime(Arrays.asList(
                ProviderFactory.singletonMap(b9.LibraryVersion.class, () -> version),
                ProviderFactory.singletonMap(String.class, () -> "other")));

        b9.UserAgentPublisher first = (b9.UserAgentPublisher) ProviderFactory.INSTANCE.create(container);
        b9.UserAgentPublisher second = (b9.UserAgentPublisher) ProviderFactory.INSTANCE.create(new j8.ComponentRuntime(Collections.emptyList()));

        assertEquals(Collections.singleton(version), first.versions);
        assertSame(b9.GlobalLibraryVersionRegistry.instance, first.registry);
        // Both publishers share the one registry instance, and a container with no entries gives
        // an empty set.
        assertSame(first.registry, second.registry);
        assertEquals(Collections.emptySet(), second.versions);
        // create casts its argument, so a container of any other type fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> ProviderFactory.INSTANCE.create(new j8.ComponentContainer() { }));
    }

    @Test
    public void resolveModePicksTheCodecOfEachEncodingAndRejectsOthers() {
        assertSame(UnknownFieldCodec.VARINT, ProviderFactory.resolveMode(1));
        assertSame(UnknownFieldCodec.FIXED64, ProviderFactory.resolveMode(2));
        assertSame(UnknownFieldCodec.LENGTH_DELIMITED, ProviderFactory.resolveMode(3));
        assertSame(UnknownFieldCodec.FIXED32, ProviderFactory.resolveMode(4));
        // Only 1 to 4 are accepted: 0 throws NullPointerException, and 5 runs past the end of an
        // array.
        assertThrows(NullPointerException.class, () -> ProviderFactory.resolveMode(0));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ProviderFactory.resolveMode(5));
    }
}
