/*
 * Reads and writes a ProtoEnum as a varint of its getValue number. Encoding accepts any ProtoEnum,
 * but decode always produces an EventType: 0 to 3 map to APP, CAMPAIGN, CUSTOM and USAGES.
 */
package app.analytics.user;

import serialization.ProtoWriter;

public abstract class EnumAdapter<E extends ProtoEnum> extends MessageAdapter {
    public EnumAdapter() {
        super(1, EventType.class);
    }

    @Override // app.analytics.user.MessageAdapter
    public final int encodedSize(Object value) {
        return ProtoWriter.enumEncodedSize(((ProtoEnum) value).getValue());
    }

    @Override // app.analytics.user.MessageAdapter
    public final Object decode(ProtoReader reader) {
        int intValue = reader.readVarint32();
        EventType eventType;
        switch (intValue) {
            case 0:
                eventType = EventType.APP;
                break;
            case 1:
                eventType = EventType.CAMPAIGN;
                break;
            case 2:
                eventType = EventType.CUSTOM;
                break;
            case 3:
                eventType = EventType.USAGES;
                break;
            default:
                eventType = null;
                break;
        }
        if (eventType == null) {
            // Any other number throws here instead of returning null, so callers never receive a
            // null enum.
            throw new MessageAdapter.DecodeException(intValue, type);
        }
        return eventType;
    }

    @Override // app.analytics.user.MessageAdapter
    public final void encode(ProtoWriter protoWriter, Object e) {
        protoWriter.writeVarint32(((ProtoEnum) e).getValue());
    }
}
