/*
 * Immutable registration request whose fields are set once by the constructor.
 */
package app.survey;

/** The survey registration request; position is 1-based, 0 meaning missing. */
public final class SurveyRequest {
    public final boolean offerwall;
    /**
     * 1-based: the first position is 1, and 0 stands for no position given.
     */
    public final int position;
    public final boolean rewardMode;
    public final int platform;
    public final BaseParams apiParams;
    public final RequestExtras extras;

    public SurveyRequest(boolean offerwall, int position, boolean rewardMode, int platform, BaseParams apiParams, RequestExtras extras) {
        this.offerwall = offerwall;
        this.position = position;
        this.rewardMode = rewardMode;
        this.platform = platform;
        this.apiParams = apiParams;
        this.extras = extras;
    }
}
