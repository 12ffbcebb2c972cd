/*
 * Takes failures under a string tag through four reporting calls, plus onClear, which takes
 * nothing.
 */
package app.survey;

public interface EventLogger {
    void reportError(String tag, Result.Failure failure);

    void onClear();

    void reportFailure(String tag, Result.Failure failure);

    void reportException(String tag, Result.Failure failure);

    void logInfo(String tag, Result.Failure failure);
}
