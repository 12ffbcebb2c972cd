package app.survey;

/** The retry control of a survey panel: reloads the survey through its controller. */
public final class ListLoader {
    public final ServiceController controller;

    public ListLoader(ServiceController controller) {
        this.controller = controller;
    }
}
