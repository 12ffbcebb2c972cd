/*
 * Serves the user id from an in-memory value and falls back to the wrapped SurveyState store while
 * that value is null. Availability checks always go to the fallback. clearUserId and apply change
 * what the next loadUserId returns.
 */
package app.survey;

public final class CachedUserIdSource implements SurveyStore {

    public final SurveyState fallback;
    public String userId;

    public CachedUserIdSource(SurveyState fallback, String userId) {
        this.fallback = fallback;
        this.userId = userId;
    }

    @Override
    public void clearUserId() {
        userId = null;
    }

    @Override
    public Result<String> loadUserId() {
        String cached = userId;
        return cached != null ? new Result.Success<>(cached) : fallback.loadUserId();
    }

    @Override
    public Result<Boolean> checkAvailability() {
        return fallback.checkAvailability();
    }

    /** Takes the user id of a new configuration. */
    public void apply(SdkConfiguration configuration) {
        userId = configuration.userId;
    }
}
