// Stand-in for a dropped-log-event record and its reasons.
package a5;

public final class c_2 {

    public enum a_2 {
        MAX_RETRIES_REACHED
    }
}
