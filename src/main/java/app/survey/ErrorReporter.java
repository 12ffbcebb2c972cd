/*
 * Reports one failure at the given log level.
 */
package app.survey;

public interface ErrorReporter {
    void report(LogLevel level, Result.Failure failure);
}
