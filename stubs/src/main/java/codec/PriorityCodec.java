// Stand-in for the transport's priority codec.
package codec;

import core.Priority;

public final class PriorityCodec {

    public static Priority decode(int code) {
        return new Priority(code);
    }
}
