/*
 * Holds one immutable analytics event and converts it to and from the protobuf binary wire format.
 * EventBuilder collects field values, and build() creates a LogEvent only when type, name and time
 * are all set. EventAdapter.decode fills a builder tag by tag from a ProtoReader, while
 * encodedSize and encode visit the same fields under the same tags and skip null optional fields.
 * Tags the adapter does not recognise are kept as unknown fields and written back after the known
 * ones, so they survive a decode and re-encode. equals and hashCode cover every field plus the
 * unknown fields; toString lists the required fields and whichever optional ones are set.
 */
package app.analytics.user;

import common.ProviderFactory;
import java.util.List;
import serialization.ProtoWriter;

public final class LogEvent
extends BaseMessage<LogEvent, LogEvent.EventBuilder> {
    /**
     * This one adapter is handed to the base class by every constructor call, so all encoding and
     * decoding of LogEvent goes through EventAdapter.
     */
    public static final EventAdapter ADAPTER = new EventAdapter();
    /**
     * Optional fields are null when absent; encodedSize, encode and toString skip a field in that
     * case, and equals and hashCode treat it as a null slot.
     */
    public final Long duration;
    public final Result eventPrev;
    public final Integer eventSeq;
    public final String exception;
    public final Long firstTime;
    public final String instanceId;
    public final Long lastTime;
    public final Long systemTime;
    public final String category;
    public final Long elapsedRealtime;
    public final AppInfo appInfo;
    public final String param1;
    public final String param2;
    public final String metaBase;
    public final String dimensions;
    public final Purchase purchase;
    public final MetaInfo meta;
    /**
     * name, type and time are the required fields: build() refuses to construct without them, and
     * equals, hashCode, encodedSize and encode use them without null checks.
     */
    public final String name;
    public final EventInfo eventInfo;
    public final UserProfile user;
    public final EventType type;
    public final Long time;
    public final Integer count;
    public final Integer sessionSeq;
    /**
     * Repeated field under tag 17: decode appends one element per occurrence, and toString omits
     * it when empty rather than when null.
     */
    public final List<EventValue> values;

    /**
     * unknownFields holds the unknown fields kept from decoding. It goes to the base class, so
     * unrecognised tags survive a decode and re-encode round trip.
     */
    public LogEvent(EventType type, String name, Long time,
                    Long systemTime, String instanceId, Long elapsedRealtime,
                    Long duration, EventInfo eventInfo, AppInfo appInfo,
                    UserProfile userProfile, Integer sessionSeq, Integer eventSeq,
                    Result eventPrev, Purchase purchase, String exception,
                    String metaBase, MetaInfo metaInfo, String category,
                    String param1, String param2, List<EventValue> values,
                    String dimensions, Integer count, Long firstTime, Long lastTime,
                    UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.name = name;
        this.time = time;
        this.systemTime = systemTime;
        this.instanceId = instanceId;
        this.elapsedRealtime = elapsedRealtime;
        this.duration = duration;
        this.eventInfo = eventInfo;
        this.appInfo = appInfo;
        this.user = userProfile;
        this.sessionSeq = sessionSeq;
        this.eventSeq = eventSeq;
        this.eventPrev = eventPrev;
        this.purchase = purchase;
        this.exception = exception;
        this.metaBase = metaBase;
        this.meta = metaInfo;
        this.category = category;
        this.param1 = param1;
        this.param2 = param2;
        this.values = ProtoUtil.immutableCopyOf("values", values);
        this.dimensions = dimensions;
        this.count = count;
        this.firstTime = firstTime;
        this.lastTime = lastTime;
    }

    /**
     * Two events are equal only when the unknown fields and every field match; the possibly null
     * optional fields go through ProtoUtil.equals, while type, name and time call equals directly,
     * which relies on them being non-null as EventBuilder requires. Any field added to the message
     * must be added here and in hashCode together, or equal events could hash differently.
     */
    @Override
    public final boolean equals(Object object) {
        // An event compared with itself returns at once without walking the 25 fields.
        if (object == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(object instanceof LogEvent)) {
            return false;
        }
        LogEvent other = (LogEvent)object;
        return
                this.unknownFields().equals(other.unknownFields()) &&
                        this.type.equals(other.type) &&
                        this.name.equals(other.name) &&
                        this.time.equals(other.time) &&
                        ProtoUtil.equals(this.systemTime, other.systemTime) &&
                        ProtoUtil.equals(this.instanceId, other.instanceId) &&
                        ProtoUtil.equals(this.elapsedRealtime, other.elapsedRealtime) &&
                        ProtoUtil.equals(this.duration, other.duration) &&
                        ProtoUtil.equals(this.eventInfo, other.eventInfo) &&
                        ProtoUtil.equals(this.appInfo, other.appInfo) &&
                        ProtoUtil.equals(this.user, other.user) &&
                        ProtoUtil.equals(this.sessionSeq, other.sessionSeq) &&
                        ProtoUtil.equals(this.eventSeq, other.eventSeq) &&
                        ProtoUtil.equals(this.eventPrev, other.eventPrev) &&
                        ProtoUtil.equals(this.purchase, other.purchase) &&
                        ProtoUtil.equals(this.exception, other.exception) &&
                        ProtoUtil.equals(this.metaBase, other.metaBase) &&
                        ProtoUtil.equals(this.meta, other.meta) &&
                        ProtoUtil.equals(this.category, other.category) &&
                        ProtoUtil.equals(this.param1, other.param1) &&
                        ProtoUtil.equals(this.param2, other.param2) &&
                        this.values.equals(other.values) &&
                        ProtoUtil.equals(this.dimensions, other.dimensions) &&
                        ProtoUtil.equals(this.count, other.count) &&
                        ProtoUtil.equals(this.firstTime, other.firstTime) &&
                        ProtoUtil.equals(this.lastTime, other.lastTime);
    }

    /**
     * The hash is computed once and cached in memoizedHashCode, which works because every field is
     * final. Zero doubles as the not-yet-computed marker, so a message whose hash happens to come
     * out as exactly 0 is recomputed on each call.
     */
    @Override
    public final int hashCode() {
        int result = this.memoizedHashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with a
            // null optional field adding 0; a running value of 5 followed by a null field gives
            // 185. Overflow wraps around, as int arithmetic does.
            result = result * 37 + this.type.hashCode();
            result = result * 37 + this.name.hashCode();
            result = result * 37 + this.time.hashCode();
            result = result * 37 + (this.systemTime != null ? this.systemTime.hashCode() : 0);
            result = result * 37 + (this.instanceId != null ? this.instanceId.hashCode() : 0);
            result = result * 37 + (this.elapsedRealtime != null ? this.elapsedRealtime.hashCode() : 0);
            result = result * 37 + (this.duration != null ? this.duration.hashCode() : 0);
            result = result * 37 + (this.eventInfo != null ? this.eventInfo.hashCode() : 0);
            result = result * 37 + (this.appInfo != null ? this.appInfo.hashCode() : 0);
            result = result * 37 + (this.user != null ? this.user.hashCode() : 0);
            result = result * 37 + (this.sessionSeq != null ? this.sessionSeq.hashCode() : 0);
            result = result * 37 + (this.eventSeq != null ? this.eventSeq.hashCode() : 0);
            result = result * 37 + (this.eventPrev != null ? this.eventPrev.hashCode() : 0);
            result = result * 37 + (this.purchase != null ? this.purchase.hashCode() : 0);
            result = result * 37 + (this.exception != null ? this.exception.hashCode() : 0);
            result = result * 37 + (this.metaBase != null ? this.metaBase.hashCode() : 0);
            result = result * 37 + (this.meta != null ? this.meta.hashCode() : 0);
            result = result * 37 + (this.category != null ? this.category.hashCode() : 0);
            result = result * 37 + (this.param1 != null ? this.param1.hashCode() : 0);
            result = result * 37 + (this.param2 != null ? this.param2.hashCode() : 0);
            result = result * 37 + this.values.hashCode();
            result = result * 37 + (this.dimensions != null ? this.dimensions.hashCode() : 0);
            result = result * 37 + (this.count != null ? this.count.hashCode() : 0);
            result = result * 37 + (this.firstTime != null ? this.firstTime.hashCode() : 0);
            result = result * 37 + (this.lastTime != null ? this.lastTime.hashCode() : 0);
            this.memoizedHashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Every segment starts with ", " so any optional segment can be appended without tracking
        // whether it comes first; the leading separator is replaced at the end.
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", time=");
        builder.append(this.time);
        // Optional fields appear only when non-null, so an unset field is absent from the output
        // rather than printed as null.
        if (this.systemTime != null) {
            builder.append(", systemTime=");
            builder.append(this.systemTime);
        }
        if (this.instanceId != null) {
            builder.append(", instanceId=");
            builder.append(this.instanceId);
        }
        if (this.elapsedRealtime != null) {
            builder.append(", elapsedRealtime=");
            builder.append(this.elapsedRealtime);
        }
        if (this.duration != null) {
            builder.append(", duration=");
            builder.append(this.duration);
        }
        if (this.eventInfo != null) {
            // Some labels differ from the field names: eventInfo prints as info, appInfo as app,
            // sessionSeq as xxx_session_seq, and param1 and param2 as p1 and p2.
            builder.append(", info=");
            builder.append(this.eventInfo);
        }
        if (this.appInfo != null) {
            builder.append(", app=");
            builder.append(this.appInfo);
        }
        if (this.user != null) {
            builder.append(", user=");
            builder.append(this.user);
        }
        if (this.sessionSeq != null) {
            builder.append(", xxx_session_seq=");
            builder.append(this.sessionSeq);
        }
        if (this.eventSeq != null) {
            builder.append(", eventSeq=");
            builder.append(this.eventSeq);
        }
        if (this.eventPrev != null) {
            builder.append(", eventPrev=");
            builder.append(this.eventPrev);
        }
        if (this.purchase != null) {
            builder.append(", purchase=");
            builder.append(this.purchase);
        }
        if (this.exception != null) {
            builder.append(", exception=");
            builder.append(this.exception);
        }
        if (this.metaBase != null) {
            builder.append(", metaBase=");
            builder.append(this.metaBase);
        }
        if (this.meta != null) {
            builder.append(", meta=");
            builder.append(this.meta);
        }
        if (this.category != null) {
            builder.append(", category=");
            builder.append(this.category);
        }
        if (this.param1 != null) {
            builder.append(", p1=");
            builder.append(this.param1);
        }
        if (this.param2 != null) {
            builder.append(", p2=");
            builder.append(this.param2);
        }
        // An empty repeated field is treated as unset, so it is tested with isEmpty rather than
        // against null.
        if (!this.values.isEmpty()) {
            builder.append(", values=");
            builder.append(this.values);
        }
        if (this.dimensions != null) {
            builder.append(", dimensions=");
            builder.append(this.dimensions);
        }
        if (this.count != null) {
            builder.append(", count=");
            builder.append(this.count);
        }
        if (this.firstTime != null) {
            builder.append(", firstTime=");
            builder.append(this.firstTime);
        }
        if (this.lastTime != null) {
            builder.append(", lastTime=");
            builder.append(this.lastTime);
        }
        // Swaps the leading ", " for "Event{": ", type=X, name=b, time=5" becomes "Event{type=X,
        // name=b, time=5", and the closing brace is added next.
        builder.replace(0, 2, "Event{");
        builder.append('}');
        return builder.toString();
    }
    /**
     * Binary codec for LogEvent. encodedSize and encode must include exactly the same fields,
     * under the same tags and with the same null checks, or the size computed up front will not
     * match the bytes actually written.
     */
    public static final class EventAdapter
    extends MessageAdapter<LogEvent> {
        public EventAdapter() {
            super(3, LogEvent.class);
        }

        /**
         * Sums the tagged size of each field that encode writes: type, name and time always count,
         * optional fields count only when non-null, and the unknown fields' bytes come last. In
         * the protobuf wire format a time of 1000 under tag 3 costs 1 key byte plus 2 varint
         * bytes, while any tag of 16 or above, such as systemTime at 19, needs a 2-byte key.
         */
        @Override
        public final int encodedSize(LogEvent event) {
            int size = EventType.ADAPTER.encodedSizeWithTag(1, event.type);
            size += MessageAdapter.STRING.encodedSizeWithTag(2, event.name);
            size += MessageAdapter.INT64.encodedSizeWithTag(3, event.time);
            size += event.systemTime != null ? MessageAdapter.INT64.encodedSizeWithTag(19, event.systemTime) : 0;
            size += event.instanceId != null ? MessageAdapter.STRING.encodedSizeWithTag(20, event.instanceId) : 0;
            size += event.elapsedRealtime != null ? MessageAdapter.INT64.encodedSizeWithTag(21, event.elapsedRealtime) : 0;
            size += event.duration != null ? MessageAdapter.INT64.encodedSizeWithTag(4, event.duration) : 0;
            size += event.eventInfo != null ? EventInfo.ADAPTER.encodedSizeWithTag(5, event.eventInfo) : 0;
            size += event.appInfo != null ? AppInfo.ADAPTER.encodedSizeWithTag(6, event.appInfo) : 0;
            size += event.user != null ? UserProfile.CODEC.encodedSizeWithTag(7, event.user) : 0;
            size += event.sessionSeq != null ? MessageAdapter.INT32.encodedSizeWithTag(8, event.sessionSeq) : 0;
            size += event.eventSeq != null ? MessageAdapter.INT32.encodedSizeWithTag(9, event.eventSeq) : 0;
            size += event.eventPrev != null ? Result.ADAPTER.encodedSizeWithTag(10, event.eventPrev) : 0;
            size += event.purchase != null ? Purchase.ADAPTER.encodedSizeWithTag(11, event.purchase) : 0;
            size += event.exception != null ? MessageAdapter.STRING.encodedSizeWithTag(12, event.exception) : 0;
            size += event.metaBase != null ? MessageAdapter.STRING.encodedSizeWithTag(13, event.metaBase) : 0;
            size += event.meta != null ? MetaInfo.ADAPTER.encodedSizeWithTag(18, event.meta) : 0;
            size += event.category != null ? MessageAdapter.STRING.encodedSizeWithTag(14, event.category) : 0;
            size += event.param1 != null ? MessageAdapter.STRING.encodedSizeWithTag(15, event.param1) : 0;
            size += event.param2 != null ? MessageAdapter.STRING.encodedSizeWithTag(16, event.param2) : 0;
            // asRepeated sizes each element of values as its own tag-17 entry, which matches
            // decode appending one element per tag-17 occurrence.
            size += EventValue.ADAPTER.asRepeated().encodedSizeWithTag(17, event.values);
            size += event.dimensions != null ? MessageAdapter.STRING.encodedSizeWithTag(22, event.dimensions) : 0;
            size += event.count != null ? MessageAdapter.INT32.encodedSizeWithTag(23, event.count) : 0;
            size += event.firstTime != null ? MessageAdapter.INT64.encodedSizeWithTag(24, event.firstTime) : 0;
            size += event.lastTime != null ? MessageAdapter.INT64.encodedSizeWithTag(25, event.lastTime) : 0;
            // The unknown fields kept from decoding are counted too, because encode writes them
            // back after the known fields.
            return size + event.unknownFields().encodedSize();
        }

        /**
         * Reads tags until nextTag returns -1, storing each known field on a fresh builder and
         * keeping the rest as unknown fields. A tag that appears twice overwrites the earlier
         * value, except tag 17, which appends. build() then enforces the required fields, so a
         * stream lacking type, name or time throws instead of returning an event.
         */
        @Override
        public final LogEvent decode(ProtoReader protoReader) {
            EventBuilder eventBuilder = new EventBuilder();
            // The token from beginMessage must be passed back to endMessage after the loop to
            // close the same message scope.
            long token = protoReader.beginMessage();
            int tag;
            while ((tag = protoReader.nextTag()) != -1) {
                switch (tag) {
                    // An unrecognised tag is read with the codec chosen from its field encoding,
                    // so its bytes are consumed and the reader stays aligned on the next tag; the
                    // value is stored on the builder so encode can write it back.
                    default: {
                        int wireType = protoReader.fieldEncoding;
                        eventBuilder.addUnknownField(tag, wireType, ProviderFactory.resolveMode(wireType).decode(protoReader));
                        break;
                    }
                    case 25: {
                        eventBuilder.lastTime =
                                protoReader.readVarint64();
                        break;
                    }
                    case 24: {
                        eventBuilder.firstTime =
                                protoReader.readVarint64();
                        break;
                    }
                    case 23: {
                        eventBuilder.count =
                                protoReader.readVarint32();
                        break;
                    }
                    case 22: {
                        eventBuilder.dimensions =
                                MessageAdapter.STRING.decode(protoReader);
                        break;
                    }
                    case 21: {
                        eventBuilder.elapsedRealtime =
                                protoReader.readVarint64();
                        break;
                    }
                    case 20: {
                        eventBuilder.instanceId =
                                MessageAdapter.STRING.decode(protoReader);
                        break;
                    }
                    case 19: {
                        eventBuilder.systemTime =
                                protoReader.readVarint64();
                        break;
                    }
                    case 18: {
                        eventBuilder.meta =
                                MetaInfo.ADAPTER.decode(protoReader);
                        break;
                    }
                    // Each tag-17 occurrence adds one EventValue, so three tag-17 entries in the
                    // stream yield a three-element list in field order.
                    case 17: {
                        eventBuilder.values.add(
                                EventValue.ADAPTER.decode(protoReader));
                        break;
                    }
                    case 16: {
                        eventBuilder.param2 =
                                MessageAdapter.STRING.decode(protoReader);
                        break;
                    }
                    case 15: {
                        eventBuilder.param1 =
                                MessageAdapter.STRING.decode(protoReader);
                        break;
                    }
                    case 14: {
                        eventBuilder.category =
                                MessageAdapter.STRING.decode(protoReader);
                        break;
                    }
                    case 13: {
                        eventBuilder.metaBase =
                                MessageAdapter.STRING.decode(protoReader);
                        break;
                    }
                    case 12: {
                        eventBuilder.exception =
                                MessageAdapter.STRING.decode(protoReader);
                        break;
                    }
                    case 11: {
                        eventBuilder.purchase =
                                Purchase.ADAPTER.decode(protoReader);
                        break;
                    }
                    case 10: {
                        eventBuilder.eventPrev =
                                Result.ADAPTER.decode(protoReader);
                        break;
                    }
                    case 9: {
                        eventBuilder.eventSeq =
                                protoReader.readVarint32();
                        break;
                    }
                    case 8: {
                        eventBuilder.sessionSeq =
                                protoReader.readVarint32();
                        break;
                    }
                    case 7: {
                        eventBuilder.user =
                                (UserProfile) UserProfile.CODEC.decode(protoReader);
                        break;
                    }
                    case 6: {
                        eventBuilder.appInfo =
                                (AppInfo) AppInfo.ADAPTER.decode(protoReader);
                        break;
                    }
                    case 5: {
                        eventBuilder.eventInfo =
                                EventInfo.ADAPTER.decode(protoReader);
                        break;
                    }
                    case 4: {
                        eventBuilder.duration =
                                protoReader.readVarint64();
                        break;
                    }
                    case 3: {
                        eventBuilder.time =
                                protoReader.readVarint64();
                        break;
                    }
                    case 2: {
                        eventBuilder.name =
                                MessageAdapter.STRING.decode(protoReader);
                        break;
                    }
                    // If decoding type throws DecodeException, its value is kept as an unknown
                    // field under tag 1 rather than ending the loop. type then stays null unless a
                    // later tag 1 sets it, so build() still rejects the message.
                    case 1: {
                        try {
                            eventBuilder.type =
                                    (EventType) EventType.ADAPTER.decode(protoReader);
                        } catch (DecodeException exc) {
                            eventBuilder.addUnknownField(
                                    tag,
                                    1,
                                    (long)exc.value);
                        }
                    }
                }
            }
            // Closes the scope opened by beginMessage before building, so the reader is left
            // positioned after this message.
            protoReader.endMessage(token);
            return eventBuilder.build();
        }

        /**
         * Writes fields in the same order and under the same null checks as encodedSize: required
         * fields always, optional fields only when non-null, values under tag 17, and finally the
         * raw unknown-field bytes. Tags are not written in numeric order, since 19 to 21 follow
         * tag 3 and 18 precedes 14; decode accepts tags in any order.
         */
        @Override
        public final void encode(ProtoWriter protoWriter, LogEvent eventMsg) {
            EventType.ADAPTER.encodeWithTag(protoWriter, 1, eventMsg.type);
            MessageAdapter.STRING.encodeWithTag(protoWriter, 2, eventMsg.name);
            MessageAdapter.INT64.encodeWithTag(protoWriter, 3, eventMsg.time);
            if (eventMsg.systemTime != null) {
                MessageAdapter.INT64.encodeWithTag(protoWriter, 19, eventMsg.systemTime);
            }
            if (eventMsg.instanceId != null) {
                MessageAdapter.STRING.encodeWithTag(protoWriter, 20, eventMsg.instanceId);
            }
            if (eventMsg.elapsedRealtime != null) {
                MessageAdapter.INT64.encodeWithTag(protoWriter, 21, eventMsg.elapsedRealtime);
            }
            if (eventMsg.duration != null) {
                MessageAdapter.INT64.encodeWithTag(protoWriter, 4, eventMsg.duration);
            }
            if (eventMsg.eventInfo != null) {
                EventInfo.ADAPTER.encodeWithTag(protoWriter, 5, eventMsg.eventInfo);
            }
            if (eventMsg.appInfo != null) {
                AppInfo.ADAPTER.encodeWithTag(protoWriter, 6, eventMsg.appInfo);
            }
            if (eventMsg.user != null) {
                UserProfile.CODEC.encodeWithTag(protoWriter, 7, eventMsg.user);
            }
            if (eventMsg.sessionSeq != null) {
                MessageAdapter.INT32.encodeWithTag(protoWriter, 8, eventMsg.sessionSeq);
            }
            if (eventMsg.eventSeq != null) {
                MessageAdapter.INT32.encodeWithTag(protoWriter, 9, eventMsg.eventSeq);
            }
            if (eventMsg.eventPrev != null) {
                Result.ADAPTER.encodeWithTag(protoWriter, 10, eventMsg.eventPrev);
            }
            if (eventMsg.purchase != null) {
                Purchase.ADAPTER.encodeWithTag(protoWriter, 11, eventMsg.purchase);
            }
            if (eventMsg.exception != null) {
                MessageAdapter.STRING.encodeWithTag(protoWriter, 12, eventMsg.exception);
            }
            if (eventMsg.metaBase != null) {
                MessageAdapter.STRING.encodeWithTag(protoWriter, 13, eventMsg.metaBase);
            }
            if (eventMsg.meta != null) {
                MetaInfo.ADAPTER.encodeWithTag(protoWriter, 18, eventMsg.meta);
            }
            if (eventMsg.category != null) {
                MessageAdapter.STRING.encodeWithTag(protoWriter, 14, eventMsg.category);
            }
            if (eventMsg.param1 != null) {
                MessageAdapter.STRING.encodeWithTag(protoWriter, 15, eventMsg.param1);
            }
            if (eventMsg.param2 != null) {
                MessageAdapter.STRING.encodeWithTag(protoWriter, 16, eventMsg.param2);
            }
            // values is written with no null check, each element as a separate tag-17 entry, so an
            // empty list contributes nothing to the output.
            EventValue.ADAPTER.asRepeated().encodeWithTag(protoWriter, 17, eventMsg.values);
            if (eventMsg.dimensions != null) {
                MessageAdapter.STRING.encodeWithTag(protoWriter, 22, eventMsg.dimensions);
            }
            if (eventMsg.count != null) {
                MessageAdapter.INT32.encodeWithTag(protoWriter, 23, eventMsg.count);
            }
            if (eventMsg.firstTime != null) {
                MessageAdapter.INT64.encodeWithTag(protoWriter, 24, eventMsg.firstTime);
            }
            if (eventMsg.lastTime != null) {
                MessageAdapter.INT64.encodeWithTag(protoWriter, 25, eventMsg.lastTime);
            }
            // Appends the unknown fields kept from decoding, including a type value that raised
            // DecodeException, so that data is written back unchanged.
            protoWriter.writeBytes(eventMsg.unknownFields());
        }
    }

    /**
     * Mutable holder that decode fills tag by tag; its public fields mirror LogEvent's and may
     * stay null until build() checks the required ones.
     */
    public static final class EventBuilder
    extends BaseMessage.BaseBuilder<LogEvent, EventBuilder> {
        public Long duration;
        public Result eventPrev;
        public Integer eventSeq;
        public String exception;
        public Long firstTime;
        public String instanceId;
        public Long lastTime;
        public Long systemTime;
        public String category;
        public Long elapsedRealtime;
        public AppInfo appInfo;
        public String param1;
        public String param2;
        public String metaBase;
        public String dimensions;
        public Purchase purchase;
        public MetaInfo meta;
        public String name;
        public EventInfo eventInfo;
        public UserProfile user;
        public EventType type;
        public Long time;
        public Integer count;
        public Integer sessionSeq;
        /**
         * Raw List that decode fills with EventValue elements; the constructor makes it non-null
         * so decode can append without a null check.
         */
        public List values;

        public EventBuilder() {
            this.values = ProtoUtil.newMutableList();
        }

        /**
         * Constructs the event only when type, name and time are all non-null; otherwise control
         * goes to checkRequired, which receives each required value paired with its field name.
         */
        public final LogEvent build() {
            if (this.type != null && this.name != null && this.time != null) {
                return new LogEvent(
                        this.type, this.name,
                        this.time, this.systemTime, this.instanceId,
                        this.elapsedRealtime, this.duration, this.eventInfo,
                        this.appInfo, this.user,
                        this.sessionSeq, this.eventSeq, this.eventPrev,
                        this.purchase, this.exception, this.metaBase,
                        this.meta, this.category, this.param1,
                        this.param2, this.values,
                        this.dimensions, this.count, this.firstTime,
                        this.lastTime, this.buildUnknownFields());
            }
            ProtoUtil.checkRequired(this.type, "type", this.name, "name", this.time, "time");
            throw null;
        }
    }

}
