/*
 * PushListAdapter converts between wire data and this immutable message. Decode reads field 1
 * through PushEntry's adapter and re-encodes every other field, with its tag and wire encoding,
 * into a single byte set. Encode writes the entries first and then those bytes. equals and
 * hashCode cover both the entries and the unknown fields.
 */
package app.analytics.user;

import common.ProviderFactory;
import serialization.ProtoWriter;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

/**
 * Message holding a repeated field 1 of PushEntry entries. Fields this class does not
 * recognize are kept as raw bytes, so a decode followed by an encode writes them back out.
 */
public final class PushList extends BaseMessage<PushList, Object> {
    public final List<PushEntry> pushes;
    public static final PushListAdapter ADAPTER = new PushListAdapter();

    public PushList(List<PushEntry> list, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.pushes = ProtoUtil.immutableCopyOf("pushes", list);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PushList)) {
            return false;
        }
        PushList that = (PushList) other;
        if (this.unknownFields().equals(that.unknownFields())) {
            if (this.pushes.equals(that.pushes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in memoizedHashCode. A computed value of 0 cannot be told apart from
        // "not yet computed", so in that case it is recalculated on every call.
        int result = memoizedHashCode;
        if (result == 0) {
            result = (unknownFields().hashCode() * 37) + this.pushes.hashCode();
            memoizedHashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.pushes.isEmpty()) {
            builder.append(", pushes=");
            builder.append(this.pushes);
        }
        // The leading ", " is replaced by the class name. For one entry a, ", pushes=[a]" becomes
        // "PushList{pushes=[a]}". An empty list gives "PushList{}" because replace clamps the end
        // to the builder's length.
        return builder.replace(0, 2, "PushList{").append('}').toString();
    }

    public PushList(List<PushEntry> list) {
        super(ADAPTER, UnknownFieldSet.EMPTY);
        this.pushes = ProtoUtil.immutableCopyOf("pushes", list);
    }

    public static final class PushListAdapter extends MessageAdapter {
        public PushListAdapter() {
            super(3, PushList.class);
        }

        @Override
        public final int encodedSize(Object o) {
            PushList value = (PushList) o;
            // Must match what encode writes: the size of repeated field 1 plus the saved unknown
            // bytes.
            return PushEntry.ADAPTER.asRepeated().encodedSizeWithTag(1, value.pushes) + value.unknownFields().encodedSize();
        }

        @Override
        public final Object decode(ProtoReader reader) {
            List<PushEntry> pushes = ProtoUtil.newMutableList();
            long token = reader.beginMessage();
            Buffer unknownFieldsBuffer = null;
            ProtoWriter unknownFieldsWriter = null;
            while (true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of this message's fields; the else branch closes the message
                // and builds the result.
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            pushes.add(PushEntry.ADAPTER.decode(reader));
                            break;
                        default:
                            int encoding = reader.fieldEncoding;
                            Object decoded = ProviderFactory.resolveMode(encoding).decode(reader);
                            // The buffer and writer are created only for the first unknown field,
                            // so a message without unknown fields gets the shared EMPTY set.
                            if (unknownFieldsWriter == null) {
                                unknownFieldsBuffer = new Buffer();
                                unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                            }
                            try {
                                ProviderFactory.resolveMode(encoding).encodeWithTag(unknownFieldsWriter, nextTag, decoded);
                                break;
                            } catch (IOException e) {
                                // An IOException from writing into the in-memory buffer is treated
                                // as impossible and turned into an AssertionError.
                                throw new AssertionError();
                            }
                    }
                } else {
                    // Pairs with beginMessage and uses the same token.
                    reader.endMessage(token);
                    UnknownFieldSet unknownFields;
                    if (unknownFieldsBuffer != null) {
                        Buffer copy = unknownFieldsBuffer.copy();
                        byte[] bytes;
                        try {
                            // Reads the copy's full size, so every saved byte goes into the set.
                            bytes = copy.readByteArray(copy.size);
                        } catch (EOFException e) {
                            throw new AssertionError(e);
                        }
                        unknownFields = new UnknownFieldSet(bytes);
                    } else {
                        unknownFields = UnknownFieldSet.EMPTY;
                    }
                    return new PushList(pushes, unknownFields);
                }
            }
        }

        @Override
        public final void encode(ProtoWriter protoWriter, Object o) throws IOException {
            PushList value = (PushList) o;
            PushEntry.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, value.pushes);
            // Unknown fields are written last, so after a round trip they follow field 1 whatever
            // their original position.
            protoWriter.writeBytes(value.unknownFields());
        }
    }
}
