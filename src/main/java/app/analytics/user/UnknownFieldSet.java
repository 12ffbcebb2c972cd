package app.analytics.user;

import java.util.Arrays;

/**
 * The encoded bytes of the fields a message did not recognise, kept so they are written back.
 */
public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(new byte[0]);

    public final byte[] bytes;

    public UnknownFieldSet(byte[] bytes) {
        this.bytes = bytes;
    }

    public int encodedSize() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnknownFieldSet && Arrays.equals(bytes, ((UnknownFieldSet) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
