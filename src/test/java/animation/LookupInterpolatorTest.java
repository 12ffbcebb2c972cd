/*
 * Checks that the interpolator blends linearly between evenly spaced table samples and clamps
 * inputs below 0 or above 1 to the table's ends.
 */
package animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LookupInterpolatorTest {
    @Test
    public void interpolatesBetweenTableSamples() {
        LookupInterpolator ease = new LookupInterpolator(new float[] {0f, 0.1f, 0.6f, 1f}) {
        };
        // Four samples sit at 0, 1/3, 2/3 and 1; 1/6 is halfway between 0 and 0.1, and 5/6 halfway
        // between 0.6 and 1.
        assertEquals(0.05f, ease.getInterpolation(1f / 6), 1e-5f);
        assertEquals(0.8f, ease.getInterpolation(5f / 6), 1e-5f);
        assertEquals(0f, ease.getInterpolation(-1f), 0f);
        assertEquals(1f, ease.getInterpolation(1.5f), 0f);
    }
}
