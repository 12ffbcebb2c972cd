package animation;

import android.view.animation.Interpolator;

import common.EnumLabels;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] table;
    public final float step;

    public LookupInterpolator(float[] table) {
        this.table = table;
        // Spacing between table samples. For example, 11 entries gives a step of 0.1. The table
        // needs at least two entries.
        this.step = 1.0f / (this.table.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // The index is clamped to length-2 so min+1 stays in range. With 11 entries and input=0.25,
        // min=2 and the fraction is (0.25-0.2)/0.1=0.5.
        int min = Math.min((int) ((this.table.length - 1) * input), this.table.length - 2);
        return EnumLabels.linearInterpolate(this.table[min + 1], this.table[min], (input - min * this.step) / this.step, this.table[min]);
    }
}
