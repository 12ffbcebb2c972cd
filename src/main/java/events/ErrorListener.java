package events;

/** Told that the survey wall failed. */
public interface ErrorListener {
    void onError();
}
