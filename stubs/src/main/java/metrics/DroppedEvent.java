// Stand-in for the transport's dropped-event metric and its reasons.
package metrics;

public final class DroppedEvent {

    public enum Reason {
        MESSAGE_TOO_OLD
    }
}
