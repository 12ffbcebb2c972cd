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
        b9.d_2 version = new b9.d_2("fire-core", "20.1");
        j8.u container = new j8.u(Arrays.asList(
                ProviderFactory.singletonMap(b9.d_2.class, () -> version),
                ProviderFactory.singletonMap(String.class, () -> "other")));

        b9.b_2 first = (b9.b_2) ProviderFactory.INSTANCE.a(container);
        b9.b_2 second = (b9.b_2) ProviderFactory.INSTANCE.a(new j8.u(Collections.emptyList()));

        assertEquals(Collections.singleton(version), first.versions);
        assertSame(b9.c_2.d, first.registry);
        assertSame(first.registry, second.registry);
        assertEquals(Collections.emptySet(), second.versions);
        assertThrows(ClassCastException.class, () -> ProviderFactory.INSTANCE.a(new j8.b_2() { }));
    }

    @Test
    public void resolveModePicksTheCodecOfEachEncodingAndRejectsOthers() {
        assertSame(UnknownFieldCodec.VARINT, ProviderFactory.resolveMode(1));
        assertSame(UnknownFieldCodec.FIXED64, ProviderFactory.resolveMode(2));
        assertSame(UnknownFieldCodec.LENGTH_DELIMITED, ProviderFactory.resolveMode(3));
        assertSame(UnknownFieldCodec.FIXED32, ProviderFactory.resolveMode(4));
        assertThrows(NullPointerException.class, () -> ProviderFactory.resolveMode(0));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ProviderFactory.resolveMode(5));
    }
}
