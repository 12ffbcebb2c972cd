/*
 * Wraps a single show-on-create flag in DisplayOptions.
 */
package app.survey;

/** How a survey panel is shown. */
public final class PanelSettings {
    public static final class DisplayOptions {
        /**
         * Boxed, so it can also be null; readers must handle that case.
         */
        public final Boolean showOnCreate;

        public DisplayOptions(Boolean showOnCreate) {
            this.showOnCreate = showOnCreate;
        }
    }

    /**
     * Fixed at construction; there is no setter.
     */
    private final DisplayOptions displayOptions;

    public PanelSettings(Boolean showOnCreate) {
        this.displayOptions = new DisplayOptions(showOnCreate);
    }

    public DisplayOptions getDisplayOptions() {
        return displayOptions;
    }
}
