package app.survey;

/** The retry control of a survey panel: reloads the survey through its controller. */
public final class RetryControl {
    public final ServiceController controller;

    public RetryControl(ServiceController controller) {
        this.controller = controller;
    }
}
