package app.analytics.user;

/**
 * Details of the event (LogEvent field 5). Its fields are named nowhere in the code, so all of them travel as
 * unknown fields.
 */
public final class EventInfo extends OpaqueMessage<EventInfo> {
    public static final MessageAdapter<EventInfo> ADAPTER = new OpaqueMessage.Adapter<>(EventInfo.class, EventInfo::new);

    public EventInfo(UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
    }
}
