package app.analytics.user;

/**
 * Receives the SDK's log messages and events.
 */
public interface LogReceiver {
    void logError(String message);

    void logEvent(String event, ProfileCallback callback);

    void logEventWithData(String event, String data, ProfileCallback callback);

    void logWarning(String message);
}
