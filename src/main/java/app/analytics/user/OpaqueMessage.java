/*
 * Stores a message as nothing but its unknown-field bytes. Decode walks every field through the
 * reader and keeps each one as an unknown field, and encode writes those bytes back unchanged.
 * Equality, hashing and the size that toString reports all come from that same byte set.
 */
package app.analytics.user;

import common.ProviderFactory;
import java.util.function.Function;

/**
 * A message whose fields no code here names: every field is kept as an unknown field, so it is
 * decoded and written back byte for byte.
 */
public abstract class OpaqueMessage<M> extends BaseMessage<M, Object> {
    protected OpaqueMessage(MessageAdapter<M> adapter, UnknownFieldSet unknownFields) {
        super(adapter, unknownFields);
    }

    @Override
    public final boolean equals(Object other) {
        // Requires the exact same class, so two different message types holding identical bytes
        // are not equal.
        return other != null && other.getClass() == getClass()
                && unknownFields().equals(((OpaqueMessage<?>) other).unknownFields());
    }

    @Override
    public final int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public final String toString() {
        // Shows only the byte count, never the field contents.
        return getClass().getSimpleName() + "{" + unknownFields().encodedSize() + " bytes}";
    }

    public static final class Adapter<M extends OpaqueMessage<M>> extends MessageAdapter<M> {
        private final Function<UnknownFieldSet, M> factory;

        public Adapter(Class<M> type, Function<UnknownFieldSet, M> factory) {
            super(3, type);
            this.factory = factory;
        }

        @Override
        public int encodedSize(M value) {
            return value.unknownFields().encodedSize();
        }

        @Override
        public void encode(serialization.ProtoWriter writer, M value) {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public M decode(ProtoReader reader) {
            BaseBuilder<M, Object> builder = new BaseBuilder<M, Object>() {
            };
            // Enters the pending length-delimited value. endMessage gets the token back, restores
            // the enclosing limit and checks that the loop consumed exactly the declared length.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                int encoding = reader.fieldEncoding;
                // Each value is decoded by the object chosen for its wire encoding and is kept
                // with its tag.
                builder.addUnknownField(tag, encoding, ProviderFactory.resolveMode(encoding).decode(reader));
            }
            reader.endMessage(token);
            return factory.apply(builder.buildUnknownFields());
        }
    }
}
