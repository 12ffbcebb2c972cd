package interfaces;

/** Told that no survey is available. */
public interface ImageLoader {
    void onSurveyUnavailable();
}
