/*
 * Reads and writes one field value by its wire encoding alone, so unnamed fields can be decoded
 * into boxed values and later written back under their tag. decode returns the same boxed types
 * that encodeWithTag casts to, so a decoded value round-trips. Passing any other type throws
 * ClassCastException.
 */
package app.analytics.user;

import java.io.IOException;
import serialization.ProtoWriter;

/**
 * Codec of a field whose meaning is unknown, by wire encoding: varints and fixed widths as Long
 * (fixed32 as Integer), length-delimited values as byte[].
 */
public final class UnknownFieldCodec {
    public static final UnknownFieldCodec VARINT = new UnknownFieldCodec(1);
    public static final UnknownFieldCodec FIXED64 = new UnknownFieldCodec(2);
    public static final UnknownFieldCodec LENGTH_DELIMITED = new UnknownFieldCodec(3);
    public static final UnknownFieldCodec FIXED32 = new UnknownFieldCodec(4);

    private final int encoding;

    private UnknownFieldCodec(int encoding) {
        this.encoding = encoding;
    }

    public Object decode(ProtoReader reader) {
        switch (encoding) {
            case 1:
                return reader.readVarint64();
            case 2:
                return reader.readFixed64();
            case 3:
                return reader.readBytes();
            // Encoding 4 and any other value land here as fixed32.
            default:
                return reader.readFixed32();
        }
    }

    public void encodeWithTag(ProtoWriter writer, int tag, Object value) throws IOException {
        writer.writeTag(tag, encoding);
        switch (encoding) {
            case 1:
                writer.writeVarint64((Long) value);
                break;
            case 2:
                writer.writeFixed64((Long) value);
                break;
            case 3:
                byte[] bytes = (byte[]) value;
                // A length-delimited value is written as its length in varint form, then the
                // bytes: a 3-byte array writes varint 3 followed by those 3 bytes.
                writer.writeVarint32(bytes.length);
                writer.writeBytes(bytes);
                break;
            default:
                writer.writeFixed32((Integer) value);
        }
    }
}
