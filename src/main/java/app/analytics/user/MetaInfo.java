package app.analytics.user;

/**
 * Meta data of the event (LogEvent field 18). Its fields are named nowhere in the code, so all of them travel as
 * unknown fields.
 */
public final class MetaInfo extends OpaqueMessage<MetaInfo> {
    public static final MessageAdapter<MetaInfo> ADAPTER = new OpaqueMessage.Adapter<>(MetaInfo.class, MetaInfo::new);

    public MetaInfo(UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
    }
}
