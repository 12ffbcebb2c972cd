package n5;

/** Receives the result of a call. */
public interface ResultCallback<R> {
    void onResult(R result);
}
