/*
 * Tests the protobuf-style messages of log events: encoding and decoding round trips, keeping
 * unknown fields, value equality and printing, required-field checks and rejection of malformed
 * input. unknownFields builds a block of fields no message here knows; appending it to a valid
 * encoding shows that decoding keeps those bytes and re-encoding writes them back unchanged.
 * Decode failures arrive as UncheckedIOException, whose cause the local assertThrows checks.
 */
package app.analytics.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.EOFException;
import java.io.UncheckedIOException;
import java.net.ProtocolException;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import serialization.ProtoWriter;

public class LogEventTest {
    /** Fields 30 (varint), 31 (bytes), 32 (fixed32) and 33 (fixed64), unknown to every message here. */
    private static byte[] unknownFields() {
        Buffer buffer = new Buffer();
        ProtoWriter w = new ProtoWriter(buffer);
        w.writeTag(30, 1);
        w.writeVarint64(-5L);
        w.writeTag(31, 3);
        w.writeVarint32(2);
        w.writeBytes(new byte[] {7, 8});
        w.writeTag(32, 4);
        w.writeFixed32(0x01020304);
        w.writeTag(33, 2);
        w.writeFixed64(Long.MIN_VALUE);
        return readAll(buffer);
    }

    private static byte[] readAll(Buffer buffer) {
        try {
            // Reading exactly the buffered size cannot run out, so an EOFException here means the
            // buffer itself is broken.
            return buffer.readByteArray(buffer.size);
        } catch (EOFException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    /**
     * Sets type, name and time, the fields that build() insists on, so each test starts from an
     * event that builds.
     */
    private static LogEvent.EventBuilder event() {
        LogEvent.EventBuilder b = new LogEvent.EventBuilder();
        b.type = EventType.CUSTOM;
        b.name = "level_up";
        b.time = 1_700_000_000_000L;
        return b;
    }

    @Test
    public void eventSurvivesEncodeAndDecodeWithUnknownFields() {
        UserProfile.Builder user = new UserProfile.Builder();
        user.userLevel = -3;
        user.purchaseTotalPrice = 9.99;
        user.idfaOptout = true;
        user.tags.add("vip");
        user.pushes.add(new PushEntry(new UnknownFieldSet(unknownFields())));
        LogEvent.EventBuilder b = event();
        b.user = user.build();
        b.appInfo = new AppInfo("1.2", 7, null, "store", null, new UnknownFieldSet(unknownFields()));
        b.values.add(new EventValue(new UnknownFieldSet(unknownFields())));
        b.sessionSeq = 4;
        LogEvent original = b.build();

        byte[] known = original.encode();
        // The size computed without encoding matches the encoded length.
        assertEquals(known.length, LogEvent.ADAPTER.encodedSize(original));
        // The unknown fields go after all known ones, which is the order re-encoding reproduces.
        byte[] wire = concat(known, unknownFields());
        LogEvent decoded = LogEvent.ADAPTER.decode(wire);

        // The decoder collects the trailing unknown fields byte for byte.
        assertArrayEquals(unknownFields(), decoded.unknownFields().bytes);
        // Nested user, app info and values carry their own unknown fields and still compare equal
        // after the round trip.
        assertEquals(original.user, decoded.user);
        assertEquals(original.appInfo, decoded.appInfo);
        assertEquals(original.values, decoded.values);
        // A negative level survives encoding and decoding.
        assertEquals(Integer.valueOf(-3), decoded.user.userLevel);
        // Re-encoding yields the exact input, unknown fields included.
        assertArrayEquals(wire, decoded.encode());
        // Unknown fields count in equality, so the decoded event, which has some, differs from the
        // original, which has none.
        assertNotEquals(original, decoded);

        byte[] lists = concat(new StringList(Arrays.asList("a", "b"), UnknownFieldSet.EMPTY).encode(), unknownFields());
        // Lists of strings and of push entries keep trailing unknown fields through a round trip
        // as well.
        assertArrayEquals(lists, StringList.ADAPTER.encode((StringList) StringList.ADAPTER.decode(lists)));
        byte[] pushes = concat(new PushList(Collections.singletonList((PushEntry) user.pushes.get(0))).encode(), unknownFields());
        assertArrayEquals(pushes, PushList.ADAPTER.encode((PushList) PushList.ADAPTER.decode(pushes)));
    }

    @Test
    public void valueSemantics() {
        AppInfo plain = new AppInfo("1.2", null, null, null, null, UnknownFieldSet.EMPTY);
        AppInfo same = new AppInfo("1.2", null, null, null, null, UnknownFieldSet.EMPTY);
        AppInfo extra = new AppInfo("1.2", null, null, null, null, new UnknownFieldSet(unknownFields()));
        assertEquals(plain, same);
        assertEquals(plain.hashCode(), same.hashCode());
        // Only the unknown fields differ, yet the messages are not equal.
        assertNotEquals(plain, extra);
        // Null fields are left out of the printed form.
        assertEquals("App{pkgVer=1.2}", plain.toString());
        // An empty list field is left out too, giving empty braces.
        assertEquals("StringList{}", new StringList(Collections.emptyList(), UnknownFieldSet.EMPTY).toString());
        assertEquals(event().build(), event().build());
        assertEquals(event().build().hashCode(), event().build().hashCode());
        assertTrue(event().build().toString().startsWith("Event{type=CUSTOM, name=level_up"));
    }

    @Test
    public void buildNeedsTypeNameAndTime() {
        LogEvent.EventBuilder b = event();
        b.time = null;
        b.name = null;
        try {
            b.build();
            fail();
        } catch (IllegalStateException e) {
            // The message names every missing required field, in field order.
            assertEquals("Required fields not set: name, time", e.getMessage());
        }
    }

    @Test
    public void unknownEventTypeIsKeptAsUnknownField() {
        Buffer buffer = new Buffer();
        ProtoWriter w = new ProtoWriter(buffer);
        // Field 1, the event type, is given the value 9, which EventType does not know.
        w.writeTag(1, 1);
        w.writeVarint32(9);
        // The unknown type comes first and a valid encoded event follows, so a known type also
        // appears later in the input.
        byte[] wire = concat(readAll(buffer), event().build().encode());

        LogEvent decoded = LogEvent.ADAPTER.decode(wire);
        // The known type from the valid event is kept, and the unknown value survives as raw
        // bytes: tag byte 8, then 9.
        assertEquals(EventType.CUSTOM, decoded.type);
        assertArrayEquals(new byte[] {8, 9}, decoded.unknownFields().bytes);

        try {
            // With only the unknown type the event has no type at all, so the required-field check
            // fails.
            LogEvent.ADAPTER.decode(new byte[] {8, 9});
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Required fields not set: type, name, time", e.getMessage());
        }
    }

    @Test
    public void malformedInputIsRejected() {
        byte[] wire = event().build().encode();
        // Dropping the last byte leaves a field cut short.
        assertDecodeFails(Arrays.copyOf(wire, wire.length - 1), EOFException.class);
        // A string in field 6 whose length runs past the AppInfo around it.
        assertDecodeFails(new byte[] {0x32, 3, 0x0a, 5, 'a', 'b', 'c', 'd', 'e'}, EOFException.class);
        // Field 2 of AppInfo is an int32, not a string.
        assertThrows(() -> AppInfo.ADAPTER.decode(new byte[] {0x12, 1, 'x'}), ProtocolException.class);
        // Wire type 3 (groups) is not supported; tag 0 is invalid.
        assertThrows(() -> AppInfo.ADAPTER.decode(new byte[] {0x0b}), ProtocolException.class);
        assertThrows(() -> AppInfo.ADAPTER.decode(new byte[] {0x00}), ProtocolException.class);
        try {
            // A null element is refused when the list is built, with a message naming the check.
            new StringList(Arrays.asList("a", null), UnknownFieldSet.EMPTY);
            fail();
        } catch (NullPointerException e) {
            assertEquals("elements.contains(null)", e.getMessage());
        }
    }

    private static void assertDecodeFails(byte[] wire, Class<?> cause) {
        assertThrows(() -> LogEvent.ADAPTER.decode(wire), cause);
    }

    /**
     * Only UncheckedIOException is caught, so the AssertionError from fail() when nothing is
     * thrown still ends the test.
     */
    private static void assertThrows(Runnable r, Class<?> cause) {
        try {
            r.run();
            fail();
        } catch (UncheckedIOException e) {
            assertEquals(cause, e.getCause().getClass());
        }
    }
}
