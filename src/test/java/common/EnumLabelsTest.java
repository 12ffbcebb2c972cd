/*
 * Tests of the code-to-label helpers in EnumLabels and EnumConverters. Known codes give their
 * labels, and a label maps back to its code. Unknown codes either throw or give the string "null".
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EnumLabelsTest {

    @Test
    public void codesMapToTheirLabelsAndBack() {
        assertEquals("unity", EnumLabels.mediationProviderName(4));
        assertEquals("IRON_SOURCE", EnumLabels.platformName(9));
        assertEquals("unknown", EnumLabels.capTypeName(4));
        assertEquals("VERBOSE", EnumLabels.logLevelName(7));
        assertEquals("END_DOCUMENT", EnumLabels.jsonTokenName(10));
        assertEquals("RV_STATE_READY_TO_SHOW", EnumConverters.rvStateName(5));
        assertEquals("FULL_SCREEN", EnumConverters.bannerPositionName(4));
        assertEquals(4, EnumConverters.bannerPositionFromName("FULL_SCREEN"));
        // Five seconds become a default value of 5000, so the unit is converted to milliseconds.
        assertEquals(5000L, EnumLabels.createTimedValue(TimeUnit.SECONDS, 5, "retry").defaultValue);
        // A delta of 0 demands exactly 11.0.
        assertEquals(11.0f, EnumLabels.linearInterpolate(3, 1, 0.5f, 10), 0f);
    }

    @Test
    public void unknownCodesThrowOrGiveTheNullLabel() {
        // Codes fail differently on each side: 0 throws NullPointerException, while 10 reaches a
        // Kotlin when with no matching branch.
        assertThrows(NullPointerException.class, () -> EnumLabels.mediationProviderName(0));
        assertThrows(kotlin.NoWhenBranchMatchedException.class, () -> EnumLabels.mediationProviderName(10));
        assertThrows(NullPointerException.class, () -> EnumLabels.capTypeName(5));
        assertThrows(NullPointerException.class, () -> EnumConverters.normalizeFlag(3));
        // These return the text "null" instead of throwing, so a null check cannot spot an unknown
        // code.
        assertEquals("null", EnumLabels.sessionTypeName(5));
        assertEquals("null", EnumConverters.rvStateLabel(0));
        // An unknown name is rejected as Enum.valueOf rejects it, and a null name gives that
        // method's "Name is null" message.
        assertThrows(IllegalArgumentException.class, () -> EnumConverters.bannerPositionFromName("TOP"));
        assertEquals("Name is null",
                assertThrows(NullPointerException.class, () -> EnumConverters.bannerPositionFromName(null)).getMessage());
    }
}
