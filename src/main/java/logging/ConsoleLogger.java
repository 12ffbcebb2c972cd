package logging;

import android.util.Log;

import app.survey.LoadCallback;
import app.survey.LogLevel;
import app.survey.Result;

/** Writes SDK log lines to the Android log. */
public final class ConsoleLogger implements LoadCallback {
    @Override
    public void onLoaded(LogLevel level, String message, Result.Failure failure) {
        Throwable error = failure == null ? null : failure.exception;
        if (level == LogLevel.ERROR || level == LogLevel.FATAL) {
            Log.e("Pollfish", message, error);
        } else {
            Log.i("Pollfish", message, error);
        }
    }
}
