/*
 * Each adapter pairs a type with its wire encoding. encodedSize and encode handle the bare value;
 * encodedSizeWithTag and encodeWithTag add the field tag, plus a length prefix for
 * length-delimited values. Whole-message encode and decode go through a Buffer with a ProtoWriter
 * or ProtoReader. asRepeated wraps an adapter so a list is written as one tagged field per
 * element.
 */
package app.analytics.user;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import serialization.ProtoWriter;

/**
 * Encodes, sizes and decodes one type on the wire. fieldEncoding is 1 varint, 2 fixed64,
 * 3 length-delimited or 4 fixed32.
 */
public abstract class MessageAdapter<E> {
    /**
     * Strings are length-delimited UTF-8, so their size is counted in bytes, not chars; "é" is one
     * char but two bytes.
     */
    public static final MessageAdapter<String> STRING = new MessageAdapter<String>(3, String.class) {
        @Override
        public int encodedSize(String value) {
            return value.getBytes(StandardCharsets.UTF_8).length;
        }

        @Override
        public void encode(ProtoWriter writer, String value) {
            writer.writeBytes(value.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public String decode(ProtoReader reader) {
            return new String(reader.readBytes(), StandardCharsets.UTF_8);
        }
    };

    /** A negative value is sign-extended to ten bytes. */
    public static final MessageAdapter<Integer> INT32 = new MessageAdapter<Integer>(1, Integer.class) {
        @Override
        public int encodedSize(Integer value) {
            // Sized as a 64-bit varint, so a negative value counts the ten bytes that encode
            // writes for it.
            return ProtoWriter.varint64Size(value);
        }

        @Override
        public void encode(ProtoWriter writer, Integer value) {
            writer.writeVarint64(value);
        }

        @Override
        public Integer decode(ProtoReader reader) {
            return reader.readVarint32();
        }
    };

    public static final MessageAdapter<Long> INT64 = new MessageAdapter<Long>(1, Long.class) {
        @Override
        public int encodedSize(Long value) {
            return ProtoWriter.varint64Size(value);
        }

        @Override
        public void encode(ProtoWriter writer, Long value) {
            writer.writeVarint64(value);
        }

        @Override
        public Long decode(ProtoReader reader) {
            return reader.readVarint64();
        }
    };

    public static final MessageAdapter<Boolean> BOOL = new MessageAdapter<Boolean>(1, Boolean.class) {
        @Override
        public int encodedSize(Boolean value) {
            // Always one byte, because encode writes only 0 or 1.
            return 1;
        }

        @Override
        public void encode(ProtoWriter writer, Boolean value) {
            writer.writeVarint32(value ? 1 : 0);
        }

        @Override
        public Boolean decode(ProtoReader reader) {
            return reader.readVarint32() != 0;
        }
    };

    public static final MessageAdapter<Double> DOUBLE = new MessageAdapter<Double>(2, Double.class) {
        @Override
        public int encodedSize(Double value) {
            // A double is written as its bit pattern in fixed64, which is always 8 bytes.
            return 8;
        }

        @Override
        public void encode(ProtoWriter writer, Double value) {
            writer.writeFixed64(Double.doubleToLongBits(value));
        }

        @Override
        public Double decode(ProtoReader reader) {
            return Double.longBitsToDouble(reader.readFixed64());
        }
    };

    public final int fieldEncoding;
    public final Class<?> type;

    public MessageAdapter(int fieldEncoding, Class<?> type) {
        this.fieldEncoding = fieldEncoding;
        this.type = type;
    }

    /** The size of the value alone, without tag or length prefix. */
    public abstract int encodedSize(E value);

    public abstract void encode(ProtoWriter writer, E value) throws IOException;

    public abstract E decode(ProtoReader reader);

    public int encodedSizeWithTag(int tag, E value) {
        int size = encodedSize(value);
        // Only length-delimited values get a length prefix. A 300-byte string under tag 1 takes 1
        // tag byte, 2 length bytes and 300 bytes of content, 303 in all.
        if (fieldEncoding == 3) {
            size += ProtoWriter.varint32Size(size);
        }
        return ProtoWriter.tagSize(tag) + size;
    }

    public void encodeWithTag(ProtoWriter writer, int tag, E value) {
        writer.writeTag(tag, fieldEncoding);
        if (fieldEncoding == 3) {
            // The prefix is the bare value's size, computed before encode runs, so it must match
            // what encode then writes.
            writer.writeVarint32(encodedSize(value));
        }
        try {
            encode(writer, value);
        } catch (IOException e) {
            // A ProtoWriter writes into memory.
            throw new AssertionError(e);
        }
    }

    /** Encodes the value as a whole message. */
    public final byte[] encode(E value) {
        Buffer buffer = new Buffer();
        try {
            encode(new ProtoWriter(buffer), value);
            // Reads back everything that was written, so the array holds exactly the encoded
            // message with no tag.
            return buffer.readByteArray(buffer.size);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Decodes a whole message; see ProtoReader for the errors. */
    public final E decode(byte[] bytes) {
        Buffer buffer = new Buffer();
        buffer.write(bytes, 0, bytes.length);
        // The reader consumes a fresh buffer that holds the given bytes.
        return decode(new ProtoReader(buffer));
    }

    /**
     * Each element is written as its own field under the tag; elements are decoded one at a time
     * with this adapter.
     */
    public final MessageAdapter<List<E>> asRepeated() {
        MessageAdapter<E> element = this;
        // The wrapper keeps the element's fieldEncoding, so each element is tagged with the same
        // wire type it would have on its own.
        return new MessageAdapter<List<E>>(fieldEncoding, List.class) {
            @Override
            public int encodedSize(List<E> value) {
                // Only the tagged methods work on the wrapper; sizing, writing or decoding a list
                // without a tag throws.
                throw new UnsupportedOperationException("Repeated values are sized with a tag");
            }

            @Override
            public void encode(ProtoWriter writer, List<E> value) {
                throw new UnsupportedOperationException("Repeated values are written with a tag");
            }

            @Override
            public List<E> decode(ProtoReader reader) {
                throw new UnsupportedOperationException("Repeated values are read one element at a time");
            }

            @Override
            public int encodedSizeWithTag(int tag, List<E> value) {
                // Sums each element with its own tag. Three INT32 values 1, 2 and 3 under tag 4
                // take 3 × (1 + 1) = 6 bytes, and an empty list adds nothing.
                int size = 0;
                for (E e : value) {
                    size += element.encodedSizeWithTag(tag, e);
                }
                return size;
            }

            @Override
            public void encodeWithTag(ProtoWriter writer, int tag, List<E> value) {
                for (E e : value) {
                    element.encodeWithTag(writer, tag, e);
                }
            }
        };
    }

    /**
     * An enum number that the enum type does not define.
     */
    public static final class DecodeException extends IllegalArgumentException {
        /**
         * The number that matched no enum constant, kept so code that catches this exception can
         * still use it.
         */
        public final int value;

        public DecodeException(int value, Class<?> type) {
            super("Unknown enum tag " + value + " for " + type.getName());
            this.value = value;
        }
    }
}
