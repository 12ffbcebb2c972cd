/*
 * Immutable value for widget placement and modes: release, reward and offerwall flags, a position,
 * padding, a container flag and a platform, with equals, hashCode and toString covering all seven
 * fields.
 */
package app.survey;

public final class WidgetParams {
    public final boolean container;
    public final boolean offerwall;
    public final int padding;
    public final int platform;
    public final int position;
    public final boolean releaseMode;
    public final boolean rewardMode;

    public WidgetParams(boolean releaseMode, boolean rewardMode, boolean offerwall, int position, int padding, boolean container, int platform) {
        this.releaseMode = releaseMode;
        this.rewardMode = rewardMode;
        this.offerwall = offerwall;
        this.position = position;
        this.padding = padding;
        this.container = container;
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetParams)) {
            return false;
        }
        WidgetParams widgetParams = (WidgetParams) obj;
        // All seven fields are primitives, so each is compared with == and the first mismatch
        // returns false.
        if (this.releaseMode != widgetParams.releaseMode || this.rewardMode != widgetParams.rewardMode || this.offerwall != widgetParams.offerwall || this.position != widgetParams.position || this.padding != widgetParams.padding || this.container != widgetParams.container || this.platform != widgetParams.platform) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash: booleans add 1 or 0, padding is added raw, and position and platform
        // go through EnumCodes. For example, params differing only in padding by 1 differ in hash
        // by 31 times 31, which is 961, since two multiplications follow it; differing only in
        // releaseMode gives 31 to the 6th power, 887503681, which still fits in an int.
        int result = (this.releaseMode ? 1 : 0) * 31;
        result = (result + (this.rewardMode ? 1 : 0)) * 31;
        result = (result + (this.offerwall ? 1 : 0)) * 31;
        result = (x.EnumCodes.hash(this.position) + result) * 31;
        result = (this.padding + result) * 31;
        result = (result + (this.container ? 1 : 0)) * 31;
        return x.EnumCodes.hash(this.platform) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = strings.StringBuilders.create("Params(releaseMode=");
        builder.append(this.releaseMode);
        builder.append(", rewardMode=");
        builder.append(this.rewardMode);
        builder.append(", offerwall=");
        builder.append(this.offerwall);
        builder.append(", position=");
        // Position and platform are printed as names through lookup helpers, and the output uses
        // the short name Params rather than the class name.
        builder.append(common.ProviderFactory.cornerName(this.position));
        builder.append(", padding=");
        builder.append(this.padding);
        builder.append(", container=");
        builder.append(this.container);
        builder.append(", platform=");
        builder.append(support.PlatformNames.nameOf(this.platform));
        builder.append(')');
        return builder.toString();
    }
}
