package app.survey;

/**
 * Every error-side report goes to errorLogger at ERROR. Only logInfo uses infoLogger, at INFO.
 */
public final class LoggerDelegate implements EventLogger {

    public final LogSink infoLogger;
    public final LogSink errorLogger;

    public LoggerDelegate(LogSink infoLogger, LogSink errorLogger) {
        this.infoLogger = infoLogger;
        this.errorLogger = errorLogger;
    }

    @Override
    public void reportError(String tag, final Result.Failure e) {
        this.errorLogger.log(LogLevel.ERROR, tag, e);
    }

    @Override
    public void onClear() {
    }

    @Override
    public void reportFailure(String tag, final Result.Failure error) {
        errorLogger.log(LogLevel.ERROR, tag, error);
    }

    @Override
    public void reportException(String tag, final Result.Failure error) {
        errorLogger.log(LogLevel.ERROR, tag, error);
    }

    @Override
    public void logInfo(String tag, final Result.Failure context) {
        infoLogger.log(LogLevel.INFO, tag, context);
    }
}
