package app.analytics.user;

/**
 * State shared across the SDK, installed once as instance.
 */
public abstract class SharedState {
    public static SharedState instance;

    public boolean isAvailable() {
        return false;
    }
}
