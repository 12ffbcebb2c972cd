/*
 * Stores bytes in a ring of segments linked by next and prev: head is the oldest segment and
 * head.prev is the tail. write fills the tail up to 8192 bytes and links a fresh segment when
 * needed. Reads advance head.pos and pop a segment once it is drained. size counts the unread
 * bytes across all segments.
 */
package app.analytics.user;

import java.io.EOFException;

/**
 * A byte queue over a circular list of segments: writes append at the tail, reads consume the head.
 */
public final class Buffer {
    public long size;
    private Segment head;

    public void writeByte(int b) {
        write(new byte[] {(byte) b}, 0, 1);
    }

    public void write(byte[] source, int offset, int count) {
        int end = offset + count;
        while (offset < end) {
            Segment tail = head == null ? null : head.prev;
            // A new segment is linked when the buffer is empty, when the tail is not marked owner,
            // or when the tail already holds 8192 bytes.
            if (tail == null || !tail.owner || tail.limit == 8192) {
                Segment fresh = new Segment();
                if (tail == null) {
                    head = fresh;
                    fresh.next = fresh;
                    fresh.prev = fresh;
                } else {
                    tail.push(fresh);
                }
                tail = fresh;
            }
            // Each step writes at most the room left in the tail. Starting from an empty tail,
            // 10000 bytes go in as 8192 and then 1808 in a second segment.
            int n = Math.min(end - offset, 8192 - tail.limit);
            new Segment(source, offset, offset + n).writeTo(tail, n);
            offset += n;
            size += n;
        }
    }

    public byte readByte() throws EOFException {
        if (size == 0) {
            throw new EOFException();
        }
        // head is non-null here because size is above zero.
        byte b = head.data[head.pos++];
        size--;
        if (head.pos == head.limit) {
            // A drained segment is unlinked, and head moves to the segment that pop returns.
            head = head.pop();
        }
        return b;
    }

    public byte[] readByteArray(long byteCount) throws EOFException {
        // This throws before reading anything, so a buffer that is too short is left unchanged.
        if (byteCount > size) {
            throw new EOFException();
        }
        byte[] result = new byte[(int) byteCount];
        int offset = 0;
        while (offset < result.length) {
            int n = Math.min(result.length - offset, head.limit - head.pos);
            System.arraycopy(head.data, head.pos, result, offset, n);
            head.pos += n;
            offset += n;
            size -= n;
            if (head.pos == head.limit) {
                head = head.pop();
            }
        }
        return result;
    }

    /**
     * The copy shares this buffer's arrays; neither side's later reads or writes show in the other.
     */
    public Buffer copy() {
        Buffer result = new Buffer();
        Segment s = head;
        // Walks segments until size unread bytes are covered, counting each segment's unread span,
        // limit - pos.
        for (long left = size; left > 0; left -= s.limit - s.pos, s = s.next) {
            Segment shared = new Segment(s);
            if (result.head == null) {
                result.head = shared;
                shared.next = shared;
                shared.prev = shared;
            } else {
                result.head.prev.push(shared);
            }
        }
        result.size = size;
        return result;
    }
}
