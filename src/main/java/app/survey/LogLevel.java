/*
 * Five log severities, each holding the lowercase label given to its constructor.
 */
package app.survey;

public enum LogLevel {
    INFO("info"),
    DEBUG("debug"),
    ERROR("error"),
    FATAL("fatal"),
    WARNING("warning");

    public final String label;

    private LogLevel(String label) {
        this.label = label;
    }
}
