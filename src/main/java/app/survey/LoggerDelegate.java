/*
 * Sends reports to one of two sinks. reportError, reportFailure and reportException all go to
 * errorLogger at ERROR level, and logInfo goes to infoLogger at INFO. Each passes its tag and
 * failure on unchanged.
 */
package app.survey;

public final class LoggerDelegate implements EventLogger {

    public final LogSink infoLogger;
    public final LogSink errorLogger;

    public LoggerDelegate(LogSink infoLogger, LogSink errorLogger) {
        this.infoLogger = infoLogger;
        this.errorLogger = errorLogger;
    }

    @Override
    public void reportError(String tag, final Result.Failure failure) {
        this.errorLogger.log(LogLevel.ERROR, tag, failure);
    }

    /**
     * Clearing has no effect, and neither sink is touched.
     */
    @Override
    public void onClear() {
    }

    @Override
    public void reportFailure(String tag, final Result.Failure failure) {
        errorLogger.log(LogLevel.ERROR, tag, failure);
    }

    @Override
    public void reportException(String tag, final Result.Failure failure) {
        errorLogger.log(LogLevel.ERROR, tag, failure);
    }

    @Override
    public void logInfo(String tag, final Result.Failure failure) {
        infoLogger.log(LogLevel.INFO, tag, failure);
    }
}
