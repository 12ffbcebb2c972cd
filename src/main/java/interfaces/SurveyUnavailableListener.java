package interfaces;

/** Told that no survey is available. */
public interface SurveyUnavailableListener {
    void onSurveyUnavailable();
}
