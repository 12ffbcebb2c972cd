package configfactory;

import app.survey.SdkConfiguration;
import surveyoptions.SdkOptions;

/**
 * Turns the app's options into the SDK's configuration: survey format 0, indicator on the left at
 * the top-left corner with 8 dp padding, native platform.
 */
public final class SdkConfigFactory {
    public static SdkConfiguration create(SdkOptions options, boolean release) {
        return new SdkConfiguration(options.apiKey, release, 0, Boolean.TRUE.equals(options.rewardMode),
                options.offerwallMode, null, options.clickId, options.userId, 1, 1, 8, options.overlay, 1, null);
    }
}
