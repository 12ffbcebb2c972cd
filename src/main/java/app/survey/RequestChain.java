/*
 * Every kind first runs query for the device extras; kind 0 stops at BaseParams, and kind 1 also
 * runs next and wraps its result with the extras.
 */
package app.survey;

import domain.UseCase;

/**
 * Builds request parameters from an SdkConfiguration: kind 0 the BaseParams, kind 1 the whole
 * SurveyRequest (extras from query, base parameters from next).
 */
public final class RequestChain extends UseCase {
    public final BoundQuery query;
    public final RequestChain next;
    public final SurveyController controller;
    public final int kind;

    public RequestChain(BoundQuery query, RequestChain next, SurveyController controller, int kind) {
        this.query = query;
        this.next = next;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Result execute(Object input) {
        SdkConfiguration config = (SdkConfiguration) input;
        if (config == null) {
            return Result.Failure.MissingInput.INSTANCE;
        }
        // The input is null, so query must ignore it, as BoundQuery.execute does; a non-Success
        // result is returned as is.
        Result extrasResult = query.run(null);
        if (!(extrasResult instanceof Result.Success)) {
            return extrasResult;
        }
        RequestExtras extras = (RequestExtras) ((Result.Success) extrasResult).value;
        if (kind == 0) {
            AdvertisingInfo ad = extras.params.advertisingInfo;
            // The sixth argument is the inverse of releaseMode; opt-out comes from the advertising
            // info.
            return new Result.Success<>(new BaseParams(config.apiKey, ad.id, config.surveyFormat, config.surveyId,
                    config.requestUUID, !config.releaseMode, extras.timestamp, config.clickId, ad.optOut));
        }
        // For kind 0 next is never touched. Here next runs its own query, so the timestamp inside
        // the base parameters is read separately from extras.timestamp.
        Result baseResult = next.run(config);
        if (!(baseResult instanceof Result.Success)) {
            return baseResult;
        }
        return new Result.Success<>(new SurveyRequest(config.offerwallMode, config.indicatorPosition,
                config.rewardedMode, config.platform, (BaseParams) ((Result.Success) baseResult).value, extras));
    }
}
