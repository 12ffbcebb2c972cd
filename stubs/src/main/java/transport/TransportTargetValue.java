// Stand-in for a transport target's value class and its builder.
package transport;

import core.Priority;

/**
 * Target value that Builder.build assembles from name, priority and extras.
 */
public final class TransportTargetValue extends TransportTarget {
    public final String name;
    public final Priority priority;
    public final byte[] extras;

    TransportTargetValue(String name, Priority priority, byte[] extras) {
        this.name = name;
        this.priority = priority;
        this.extras = extras;
    }

    public static final class Builder extends TransportTarget.Builder {
        public Priority priority;
        public byte[] extras;

        public TransportTargetValue build() {
            return new TransportTargetValue(name, priority, extras);
        }
    }
}
