package app.survey;

/**
 * A held string takes priority over the fallback. Once cleared, every load goes to
 * fallback.loadUserId, since nothing here sets it again.
 */
public final class CachedStringSource implements SurveyStore {

    public final SurveyState fallback;
    public String cachedValue;

    public CachedStringSource(SurveyState fallback, String cachedValue) {
        this.fallback = fallback;
        this.cachedValue = cachedValue;
    }

    @Override
    public void clearCachedValue() {
        cachedValue = null;
    }

    @Override
    public Result<String> loadString() {
        String cached = cachedValue;
        return cached != null ? new Result.Success<>(cached) : fallback.loadUserId();
    }

    @Override
    public Result<Boolean> loadFlag() {
        // The flag is never cached.
        return fallback.checkAvailability();
    }

    /** Takes the user id of a new configuration. */
    public void apply(SdkConfiguration configuration) {
        cachedValue = configuration.userId;
    }
}
