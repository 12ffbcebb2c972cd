/*
 * Handles uncaught exceptions by checking whether a fixed package prefix appears in the crash,
 * reporting it as a fatal crash if so, and then handing the throwable to the handler given at
 * construction. Three checks run in order, each only when the earlier ones found nothing: the top
 * frame of the throwable, the top frame of its direct cause, and finally the whole printed stack
 * trace.
 */
package app.survey;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ErrorReporter reporter;

    public CrashReporter(Thread.UncaughtExceptionHandler defaultHandler, ErrorReporter reporter) {
        this.defaultHandler = defaultHandler;
        this.reporter = reporter;
    }

    // Reports crashes that involve SDK classes, then always passes them on to the previous handler.
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        String className;
        boolean fromSdk = false;
        // Only the first frame is checked; an empty stack trace gives null here and the check
        // moves on to the cause.
        StackTraceElement topFrame = kotlin.collections.ArraysKt.firstOrNull(throwable.getStackTrace());
        if (topFrame != null && (className = topFrame.getClassName()) != null && kotlin.text.StringsKt.contains(className, "com.pollfish", false)) {
            fromSdk = true;
        }
        if (!fromSdk) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                StackTraceElement[] stackTrace = cause.getStackTrace();
                if (stackTrace != null) {
                    StackTraceElement causeFrame = kotlin.collections.ArraysKt.firstOrNull(stackTrace);
                    if (causeFrame != null) {
                        String causeClassName = causeFrame.getClassName();
                        if (causeClassName != null && kotlin.text.StringsKt.contains(causeClassName, "com.pollfish", false)) {
                            fromSdk = true;
                        }
                    }
                }
            }
        }
        // The costliest check renders the full trace, which includes nested causes and suppressed
        // exceptions, and runs only when both frame checks failed.
        if (!fromSdk) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            fromSdk = kotlin.text.StringsKt.contains(stringWriter.toString(), "com.pollfish", false);
        }
        if (fromSdk) {
            this.reporter.report(LogLevel.FATAL, new Result.Failure.Crash(throwable));
        }
        // Runs whether or not the crash was reported; with a null previous handler the exception
        // goes no further than this method.
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
