package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.analytics.user.m0_2;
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
        assertSame(m0_2.h, ProviderFactory.resolveMode(1));
        assertSame(m0_2.f, ProviderFactory.resolveMode(2));
        assertSame(m0_2.i, ProviderFactory.resolveMode(3));
        assertSame(m0_2.l, ProviderFactory.resolveMode(4));
        assertThrows(NullPointerException.class, () -> ProviderFactory.resolveMode(0));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ProviderFactory.resolveMode(5));
    }
}
