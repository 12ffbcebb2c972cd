package app.analytics.user;

/**
 * An enum written on the wire as its number.
 */
public interface ProtoEnum {
    int getValue();
}
