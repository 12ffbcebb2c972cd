package app.survey;

/**
 * The survey presenter the app drives: loads and shows the survey, publishes outcome events and
 * the panel's state, and takes the page's requests.
 */
public interface ServiceController extends SurveyController, ErrorReporter, SurveyDataStore {
    int RECEIVED = 1;
    int NOT_AVAILABLE = 2;
    int OPENED = 3;
    int CLOSED = 4;
    int COMPLETED = 5;
    int NOT_ELIGIBLE = 6;
    int REJECTED = 7;

    void reset();

    void applyConfiguration(SdkConfiguration configuration);

    void show();

    /** Closes the survey panel if it is open. */
    void hide();

    /** Forgets the loaded survey and loads again. */
    void refresh();

    /** Outcome events (RECEIVED ... REJECTED). */
    ObservableValue<Integer> getObservable();

    /** Whether the panel is open. */
    ObservableValue<Boolean> getPanelState();

    /** Whether the panel should be visible. */
    ObservableValue<Boolean> getVisibilityState();

    void notifyPanelOpened();

    void onError(Result.Failure failure);

    /** An outcome the page reports (COMPLETED, NOT_AVAILABLE, NOT_ELIGIBLE, REJECTED). */
    void onPageEvent(int event);

    void sendToServer(ServerRequest request);
}
