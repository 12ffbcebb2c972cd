package app.analytics.user;

/**
 * A value attached to an event (LogEvent field 17 (repeated)). Its fields are named nowhere in the code, so all of them travel as
 * unknown fields.
 */
public final class EventValue extends OpaqueMessage<EventValue> {
    public static final MessageAdapter<EventValue> ADAPTER = new OpaqueMessage.Adapter<>(EventValue.class, EventValue::new);

    public EventValue(UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
    }
}
