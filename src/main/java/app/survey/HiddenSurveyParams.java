/*
 * Request value that pairs an SDK configuration with a fixed endpoint path and an empty body;
 * equality and hash depend only on the configuration.
 */
package app.survey;

public final class HiddenSurveyParams implements ServerRequest {
    public final SdkConfiguration configuration;

    public HiddenSurveyParams(SdkConfiguration sdkConfiguration) {
        this.configuration = sdkConfiguration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenSurveyParams)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.configuration, ((HiddenSurveyParams) obj).configuration);
    }

    @Override
    public final SdkConfiguration getConfiguration() {
        return this.configuration;
    }

    @Override
    public final String getBody() {
        return "";
    }

    @Override
    public final int hashCode() {
        // A null configuration makes this throw NullPointerException, while equals still accepts
        // null through areEqual.
        return this.configuration.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name differs from the class name, so log lines show this prefix rather than
        // the class.
        StringBuilder builder = strings.StringBuilders.create("SurveyHiddenParams(configuration=");
        builder.append(this.configuration);
        builder.append(')');
        return builder.toString();
    }

    /**
     * A fixed path, not one taken from the configuration.
     */
    @Override
    public final String getEndpoint() {
        return "/v2/device/set/survey/hidden";
    }
}
