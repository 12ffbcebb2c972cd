package app.analytics.user;

import java.io.IOException;
import serialization.ProtoWriter;

/**
 * Codec of a field whose meaning is unknown, by wire encoding: varints and fixed widths as Long
 * (fixed32 as Integer), length-delimited values as byte[].
 */
public final class m0_2 {
    public static final m0_2 h = new m0_2(1);
    public static final m0_2 f = new m0_2(2);
    public static final m0_2 i = new m0_2(3);
    public static final m0_2 l = new m0_2(4);

    private final int encoding;

    private m0_2(int encoding) {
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
                writer.writeVarint32(bytes.length);
                writer.writeBytes(bytes);
                break;
            default:
                writer.writeFixed32((Integer) value);
        }
    }
}
