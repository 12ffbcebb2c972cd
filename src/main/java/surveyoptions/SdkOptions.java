/*
 * An immutable set of survey SDK settings, fixed at construction. rewardMode is a boxed Boolean
 * and may be null, unlike the primitive offerwallMode and overlay flags.
 */
package surveyoptions;

/** What the app asks of the survey SDK. */
public final class SdkOptions {
    public final String apiKey;
    public final String userId;
    public final String clickId;
    public final Boolean rewardMode;
    public final boolean offerwallMode;
    public final boolean overlay;

    public SdkOptions(String apiKey, String userId, String clickId, Boolean rewardMode, boolean offerwallMode, boolean overlay) {
        this.apiKey = apiKey;
        this.userId = userId;
        this.clickId = clickId;
        this.rewardMode = rewardMode;
        this.offerwallMode = offerwallMode;
        this.overlay = overlay;
    }
}
