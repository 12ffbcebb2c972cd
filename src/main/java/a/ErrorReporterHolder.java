package a;

import app.survey.ErrorReporter;

/** Holds the reporter that survey views report page errors to (set by the presenter). */
public final class ErrorReporterHolder {
    public static ErrorReporter reporter;
}
