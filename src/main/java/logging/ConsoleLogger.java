/*
 * Sends SDK log lines to the Android log under one fixed tag: ERROR and FATAL become error entries
 * and every other level becomes an info entry, with the failure's exception attached when there is
 * one.
 */
package logging;

import android.util.Log;

import app.survey.LogSink;
import app.survey.LogLevel;
import app.survey.Result;

/** Writes SDK log lines to the Android log. */
public final class ConsoleLogger implements LogSink {
    @Override
    public void log(LogLevel level, String message, Result.Failure failure) {
        Throwable error = failure == null ? null : failure.exception;
        if (level == LogLevel.ERROR || level == LogLevel.FATAL) {
            Log.e("Pollfish", message, error);
        } else {
            Log.i("Pollfish", message, error);
        }
    }
}
