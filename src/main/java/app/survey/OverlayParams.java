/*
 * Pairs the survey configuration with the device info as one immutable value, which SurveyFetcher
 * builds once both have loaded; equality, hashing and toString cover both fields.
 */
package app.survey;

import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayParams {

    public final SurveyConfiguration configuration;

    public final DeviceInfo deviceInfo;

    public OverlayParams(SurveyConfiguration configuration, DeviceInfo deviceInfo) {
        this.configuration = configuration;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final String toString() {
        return StringBuilders.create("PollfishOverlayParams(pollfishConfiguration=").append(configuration)
                .append(", deviceInfo=").append(deviceInfo).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OverlayParams)) {
            return false;
        }
        OverlayParams other = (OverlayParams) o;
        if (!Intrinsics.areEqual(configuration, other.configuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceInfo, other.deviceInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is configuration * 31 + deviceInfo, so hashes 2 and 5 give 67. Both fields must
        // be non-null here, although equals accepts nulls.
        int result = configuration.hashCode() * 31;
        return deviceInfo.hashCode() + result;
    }
}
