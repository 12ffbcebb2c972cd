/*
 * Tracks the number of bytes consumed since construction in pos, and bounds the current value by
 * limit. When nextTag meets a length-delimited field, it saves the enclosing limit in pushedLimit
 * and narrows limit to that value. readBytes consumes the value and restores the saved limit at
 * once. beginMessage instead hands the saved limit to the caller as a token, which endMessage
 * restores once the nested fields are read. state enforces the call order: nextTag, then exactly
 * one matching read.
 */
package app.analytics.user;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ProtocolException;

/**
 * Reads protocol buffer wire data from a Buffer, one field at a time. After nextTag() the field's
 * encoding is in fieldEncoding (1 varint, 2 fixed64, 3 length-delimited, 4 fixed32) and exactly one
 * read method must consume its value. Malformed or truncated input throws UncheckedIOException.
 */
public final class ProtoReader {
    private static final int STATE_TAG = 0;

    private final Buffer source;
    private long pos;
    private long limit = Long.MAX_VALUE;
    /** The enclosing limit while a length-delimited value is pending; -1 when none is. */
    private long pushedLimit = -1;
    /** STATE_TAG, or the encoding of the value that must be read next. */
    private int state = 3;
    public int fieldEncoding;

    public ProtoReader(Buffer source) {
        this.source = source;
    }

    /**
     * Enters the pending length-delimited value; the returned token goes back to endMessage.
     */
    public long beginMessage() {
        expect(3);
        long token = pushedLimit;
        pushedLimit = -1;
        state = STATE_TAG;
        return token;
    }

    public void endMessage(long token) {
        if (state != STATE_TAG || pushedLimit != -1) {
            throw new IllegalStateException("endMessage() without beginMessage()");
        }
        // Token -1 marks the top-level message, which has no declared length, so no end position
        // is checked.
        if (token != -1 && pos != limit) {
            throw malformed(new ProtocolException("Expected to end at " + limit + " but was " + pos));
        }
        limit = token;
    }

    /**
     * Returns the next field's number, or -1 at the end of the current message.
     */
    public int nextTag() {
        if (state != STATE_TAG) {
            throw new IllegalStateException("Unexpected call to nextTag()");
        }
        // At top level limit is still Long.MAX_VALUE, so the message ends when the source has no
        // bytes left.
        if (pos == limit || (limit == Long.MAX_VALUE && source.size == 0)) {
            return -1;
        }
        long key = readRawVarint();
        // The key holds the tag above three wire-type bits: key 0x12 is tag 2 with wire type 2,
        // length-delimited.
        int tag = (int) (key >>> 3);
        switch ((int) key & 7) {
            case 0:
                fieldEncoding = 1;
                break;
            case 1:
                fieldEncoding = 2;
                break;
            case 2:
                fieldEncoding = 3;
                long length = readRawVarint();
                // A negative length, or one reaching past the enclosing limit, is rejected before
                // pushedLimit or limit change.
                if (length < 0 || pos + length > limit) {
                    throw malformed(new EOFException("Length " + length + " runs past the message end"));
                }
                pushedLimit = limit;
                limit = pos + length;
                break;
            case 5:
                fieldEncoding = 4;
                break;
            default:
                throw malformed(new ProtocolException("Unexpected wire type " + (key & 7)));
        }
        if (tag == 0) {
            throw malformed(new ProtocolException("Unexpected tag 0"));
        }
        state = fieldEncoding;
        return tag;
    }

    public int readVarint32() {
        return (int) readVarint64();
    }

    public long readVarint64() {
        expect(1);
        state = STATE_TAG;
        return readRawVarint();
    }

    public int readFixed32() {
        expect(4);
        state = STATE_TAG;
        return (int) readRawFixed(4);
    }

    public long readFixed64() {
        expect(2);
        state = STATE_TAG;
        return readRawFixed(8);
    }

    public byte[] readBytes() {
        expect(3);
        // The value is the whole remaining span up to the narrowed limit.
        long count = limit - pos;
        limit = pushedLimit;
        pushedLimit = -1;
        state = STATE_TAG;
        try {
            byte[] bytes = source.readByteArray(count);
            pos += count;
            return bytes;
        } catch (EOFException e) {
            throw malformed(e);
        }
    }

    private void expect(int encoding) {
        if (state != encoding) {
            throw malformed(new ProtocolException("Expected encoding " + encoding + " but was " + state));
        }
    }

    private long readRawVarint() {
        long result = 0;
        // Seven bits per byte, low bits first, at most ten bytes: 0x96 0x01 gives 0x16 + (1 << 7)
        // = 150.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw malformed(new ProtocolException("Malformed varint"));
    }

    private long readRawFixed(int count) {
        long result = 0;
        for (int i = 0; i < count; i++) {
            // Little-endian: bytes 01 02 00 00 give 0x0201 = 513.
            result |= (readRawByte() & 0xffL) << (8 * i);
        }
        return result;
    }

    private byte readRawByte() {
        // No read may cross the current limit, so a value that would run past a nested message's
        // end fails here instead of reading the next field.
        if (pos == limit) {
            throw malformed(new EOFException("Value runs past the message end"));
        }
        try {
            byte b = source.readByte();
            pos++;
            return b;
        } catch (EOFException e) {
            throw malformed(e);
        }
    }

    private static UncheckedIOException malformed(IOException cause) {
        return new UncheckedIOException(cause);
    }
}
