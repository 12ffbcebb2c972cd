/*
 * A value pairing a corner position code with a padding amount. Equality compares both ints, and
 * toString prints the position as ProviderFactory.cornerName gives it.
 */
package app.survey;

import common.ProviderFactory;

public final class IndicatorConfig {

    public final int position;
    public final int padding;

    public IndicatorConfig(int position, int padding) {
        this.position = position;
        this.padding = padding;
    }

    public String toString() {
        return "IndicatorConfiguration(position=" + ProviderFactory.cornerName(this.position) + ", padding=" + this.padding + ')';
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorConfig)) {
            return false;
        }
        IndicatorConfig config = (IndicatorConfig) other;
        if (this.position != config.position) {
            return false;
        }
        if (this.padding != config.padding) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash adds padding to 31 times x.EnumCodes.hash(position). Configs that are equal
        // share both inputs, so they share a hash.
        return this.padding + (x.EnumCodes.hash(this.position) * 31);
    }
}
