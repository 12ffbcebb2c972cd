/*
 * Receives each log message with its level and the failure it reports.
 */
package app.survey;

public interface LogSink {
    void log(LogLevel logLevel, String message, Result.Failure failure);
}
