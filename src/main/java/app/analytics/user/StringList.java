/*
 * Immutable message with a repeated string in field 1, plus the adapter that sizes, encodes and
 * decodes it. Decode gathers the field-1 strings and re-encodes every other field, under its
 * original tag and wire encoding, into a byte set kept as unknown fields. Encode writes the
 * strings and then those bytes, so unrecognized fields survive a decode-encode round trip. equals
 * and hashCode compare both parts.
 */
package app.analytics.user;

import common.ProviderFactory;
import serialization.ProtoWriter;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public final class StringList extends BaseMessage<StringList, Object> {
    public final List<String> elements;
    public static final StringListAdapter ADAPTER = new StringListAdapter();

    public StringList(List<String> list, UnknownFieldSet unknownFieldSet) {
        super(ADAPTER, unknownFieldSet);
        this.elements = ProtoUtil.immutableCopyOf("elements", list);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StringList)) {
            return false;
        }
        StringList that = (StringList) other;
        if (this.unknownFields().equals(that.unknownFields())) {
            if (this.elements.equals(that.elements)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = memoizedHashCode;
        if (result == 0) {
            // Cached in memoizedHashCode after the first call. If the formula itself yields 0, the
            // cache looks empty and the hash is recomputed every time.
            result = (unknownFields().hashCode() * 37) + this.elements.hashCode();
            memoizedHashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.elements.isEmpty()) {
            sb.append(", elements=");
            sb.append(this.elements);
        }
        // Swaps the leading ", " for the class name: [x, y] gives "StringList{elements=[x, y]}",
        // and no elements gives "StringList{}".
        return sb.replace(0, 2, "StringList{").append('}').toString();
    }

    public static final class StringListAdapter extends MessageAdapter {
        public StringListAdapter() {
            super(3, StringList.class);
        }

        @Override
        public final int encodedSize(Object o) {
            StringList value = (StringList) o;
            // Must equal the byte count that encode produces, since both sum field 1 and the
            // unknown bytes.
            return MessageAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.elements) + value.unknownFields().encodedSize();
        }

        @Override
        public final Object decode(ProtoReader reader) {
            List<String> elements = ProtoUtil.newMutableList();
            long token = reader.beginMessage();
            Buffer unknownFieldsBuffer = null;
            ProtoWriter unknownFieldsWriter = null;
            while (true) {
                int nextTag = reader.nextTag();
                // A tag of -1 means no fields remain, so the else branch finishes the message.
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            elements.add(MessageAdapter.STRING.decode(reader));
                            break;
                        default:
                            int encoding = reader.fieldEncoding;
                            Object decoded = ProviderFactory.resolveMode(encoding).decode(reader);
                            // The writer and buffer are made lazily; if no unknown field appears,
                            // the result uses UnknownFieldSet.EMPTY.
                            if (unknownFieldsWriter == null) {
                                unknownFieldsBuffer = new Buffer();
                                unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                            }
                            try {
                                ProviderFactory.resolveMode(encoding).encodeWithTag(unknownFieldsWriter, nextTag, decoded);
                                break;
                            } catch (IOException e) {
                                // Writing to the in-memory buffer is not expected to fail, so an
                                // IOException becomes an AssertionError.
                                throw new AssertionError();
                            }
                    }
                } else {
                    // Must be called with the token from beginMessage before the result is built.
                    reader.endMessage(token);
                    UnknownFieldSet unknownFields;
                    if (unknownFieldsBuffer != null) {
                        Buffer copy = unknownFieldsBuffer.copy();
                        byte[] bytes;
                        try {
                            // Reads copy.size bytes, which takes every stored unknown byte.
                            bytes = copy.readByteArray(copy.size);
                        } catch (EOFException e) {
                            throw new AssertionError(e);
                        }
                        unknownFields = new UnknownFieldSet(bytes);
                    } else {
                        unknownFields = UnknownFieldSet.EMPTY;
                    }
                    return new StringList(elements, unknownFields);
                }
            }
        }

        @Override
        public final void encode(ProtoWriter protoWriter, Object o) throws IOException {
            StringList value = (StringList) o;
            MessageAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, value.elements);
            // Unknown bytes are written after all the strings, so their original position relative
            // to field 1 is not kept.
            protoWriter.writeBytes(value.unknownFields());
        }
    }
}
