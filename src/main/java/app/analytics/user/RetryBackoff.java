package app.analytics.user;

/**
 * Retry timing of a placement content request: first delay, longest delay and longest total wait
 * in milliseconds, and the factor each delay grows by.
 */
public final class RetryBackoff {
    public static final RetryBackoff DEFAULT = new RetryBackoff(1000, 60000, 300000, 2.0);

    public final long initialDelay;
    public final long maxDelay;
    public final long maxTotal;
    public final double multiplier;

    public RetryBackoff(long initialDelay, long maxDelay, long maxTotal, double multiplier) {
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.maxTotal = maxTotal;
        this.multiplier = multiplier;
    }
}
