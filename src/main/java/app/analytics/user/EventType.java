/*
 * Lists the kinds of event a LogEvent carries. Each kind has the number getValue returns, from 0
 * to 3 in declaration order.
 */
package app.analytics.user;

/**
 * The kind of a LogEvent (field 1).
 */
public enum EventType implements ProtoEnum {
    APP(0),
    CAMPAIGN(1),
    CUSTOM(2),
    USAGES(3);

    public static final EnumAdapter<EventType> ADAPTER = new EnumAdapter<EventType>() {
    };

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
