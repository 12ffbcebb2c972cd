package a;

import app.survey.ErrorReporter;

/** Holds the reporter that survey views report page errors to (set by the presenter). */
public final class e_2 {
    public static ErrorReporter t;
}
