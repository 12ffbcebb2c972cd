package app.analytics.user;

/**
 * A push entry (UserProfile field 15, PushList field 1). Its fields are named nowhere in the
 * code, so all of them travel as unknown fields.
 */
public final class PushEntry extends OpaqueMessage<PushEntry> {
    public static final MessageAdapter<PushEntry> ADAPTER = new OpaqueMessage.Adapter<>(PushEntry.class, PushEntry::new);

    public PushEntry(UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
    }
}
