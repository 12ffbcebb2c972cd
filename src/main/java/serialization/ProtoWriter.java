/*
 * Encodes protobuf wire primitives directly into a Buffer: base-128 varints, little-endian fixed
 * 32- and 64-bit values, tags and raw bytes. Static helpers compute varint and tag sizes without
 * writing anything.
 */
package serialization;

import app.analytics.user.Buffer;
import app.analytics.user.UnknownFieldSet;

/**
 * Writes protocol buffer wire data into a Buffer. Field encodings are numbered 1 varint,
 * 2 fixed64, 3 length-delimited, 4 fixed32; the wire types they stand for are 0, 1, 2 and 5.
 */
public final class ProtoWriter {
    /**
     * Indexed by encoding minus one, so an encoding outside 1 to 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] WIRE_TYPES = {0, 1, 2, 5};

    private final Buffer sink;

    public ProtoWriter(Buffer sink) {
        this.sink = sink;
    }

    public static int varint32Size(int value) {
        // The value is widened without sign extension, so -1 becomes 0xFFFFFFFF and needs 5 bytes.
        return varint64Size(value & 0xffffffffL);
    }

    public static int varint64Size(long value) {
        int size = 1;
        // Each byte holds 7 bits. For example, 300 needs 2 bytes: 300 >>> 7 = 2, and 2 fits in 7
        // bits.
        while ((value & ~0x7fL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int enumEncodedSize(int value) {
        return varint32Size(value);
    }

    public static int tagSize(int tag) {
        // The wire-type bits are zero here and do not change the size. Field 16 gives 128, which
        // takes 2 bytes.
        return varint32Size(tag << 3);
    }

    public void writeTag(int tag, int encoding) {
        // For example, tag 1 with encoding 3 writes (1 << 3) | 2 = 10.
        writeVarint32((tag << 3) | WIRE_TYPES[encoding - 1]);
    }

    public void writeVarint32(int value) {
        writeVarint64(value & 0xffffffffL);
    }

    public void writeVarint64(long value) {
        while ((value & ~0x7fL) != 0) {
            // Writes the low 7 bits with the continuation bit set. For 300 this writes 0xAC, then
            // 0x02.
            sink.writeByte((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        sink.writeByte((int) value);
    }

    public void writeFixed32(int value) {
        // Little-endian: the lowest byte is written first.
        for (int i = 0; i < 32; i += 8) {
            sink.writeByte(value >>> i);
        }
    }

    public void writeFixed64(long value) {
        for (int i = 0; i < 64; i += 8) {
            sink.writeByte((int) (value >>> i));
        }
    }

    public void writeBytes(byte[] bytes) {
        sink.write(bytes, 0, bytes.length);
    }

    public void writeBytes(UnknownFieldSet unknownFields) {
        writeBytes(unknownFields.bytes);
    }
}
