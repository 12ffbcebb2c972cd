package app.analytics.user;

import common.ProviderFactory;
import java.io.EOFException;
import java.io.IOException;
import serialization.ProtoWriter;

/**
 * An immutable message: its fields, plus the encoded fields its type does not know.
 */
public abstract class BaseMessage<M, B> {
    private final transient MessageAdapter<M> adapter;
    private final UnknownFieldSet unknownFields;
    /** Cached hashCode; 0 means not computed yet. */
    protected transient int memoizedHashCode;

    protected BaseMessage(MessageAdapter<M> adapter, UnknownFieldSet unknownFields) {
        this.adapter = adapter;
        this.unknownFields = unknownFields;
    }

    public final UnknownFieldSet unknownFields() {
        return unknownFields;
    }

    @SuppressWarnings("unchecked")
    public final byte[] encode() {
        return adapter.encode((M) this);
    }

    /**
     * Collects the fields a decoder did not recognise, re-encoded under their own tags.
     */
    public abstract static class BaseBuilder<M, B> {
        private Buffer unknownFieldsBuffer;
        private ProtoWriter unknownFieldsWriter;

        /** encoding is the field's 1-based wire encoding, as ProtoReader.fieldEncoding gives it. */
        public final void addUnknownField(int tag, int encoding, Object value) {
            if (unknownFieldsWriter == null) {
                unknownFieldsBuffer = new Buffer();
                unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
            }
            try {
                ProviderFactory.resolveMode(encoding).encodeWithTag(unknownFieldsWriter, tag, value);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }

        public final UnknownFieldSet buildUnknownFields() {
            if (unknownFieldsBuffer == null) {
                return UnknownFieldSet.EMPTY;
            }
            Buffer copy = unknownFieldsBuffer.copy();
            try {
                return new UnknownFieldSet(copy.readByteArray(copy.size));
            } catch (EOFException e) {
                throw new AssertionError(e);
            }
        }
    }
}
