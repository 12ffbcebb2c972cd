package n5;

/** Receives the result of a call. */
public interface c_2<R> {
    void a(R result);
}
