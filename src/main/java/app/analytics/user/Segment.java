/*
 * One 8192-byte chunk in a circular doubly linked list, where the bytes from pos up to limit are
 * unread. Segments can share one array: the copy constructor aliases the source's array and marks
 * both segments shared, and writeTo accepts only an owner segment as its sink.
 */
package app.analytics.user;

public final class Segment {

   public final byte[] data;
   public int limit;
   public Segment next;
   public boolean owner;
   public int pos;
   public Segment prev;
   public boolean shared;


   public Segment() {
      this.data = new byte[8192];
      this.owner = true;
      this.shared = false;
   }

   public Segment(Segment source) {
      this(source.data, source.pos, source.limit);
      source.shared = true;
   }

   public Segment(byte[] data, int pos, int limit) {
      this.data = data;
      this.pos = pos;
      this.limit = limit;
      this.owner = false;
      this.shared = true;
   }

   public final Segment pop() {
      boolean hasOthers;
      // A segment whose next is itself is alone in the ring, so pop returns null instead of a
      // neighbour.
      if(this.next != this) {
         hasOthers = true;
      } else {
         hasOthers = false;
      }

      Segment result;
      if(hasOthers) {
         result = this.next;
      } else {
         result = null;
      }

      Segment previous = this.prev;
      previous.next = this.next;
      this.next.prev = this.prev;
      this.next = null;
      this.prev = null;
      return result;
   }

   public final Segment push(Segment segment) {
      // Inserts segment right after this one and returns it, so pushes can be chained.
      segment.prev = this;
      segment.next = this.next;
      this.next.prev = segment;
      this.next = segment;
      return segment;
   }

   public final void writeTo(Segment sink, int byteCount) {
      if(sink.owner) {
         // For example, with sink pos 100, limit 8100 and byteCount 150, the write would reach
         // 8250, which is over 8192, but only 8150 after compaction. The unread bytes shift down
         // to pos 0 and limit 8000, and the write ends at 8150. A shared sink cannot be compacted
         // because other segments read its array.
         if(sink.limit + byteCount > 8192) {
            if(sink.shared) {
               throw new IllegalArgumentException();
            }

            if(sink.limit + byteCount - sink.pos > 8192) {
               throw new IllegalArgumentException();
            }

            // Shift the unread bytes to the start of the sink to make room.
            byte[] sinkData = sink.data;
            System.arraycopy(sinkData, sink.pos, sinkData, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
         }

         System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
         sink.limit += byteCount;
         this.pos += byteCount;
      } else {
         throw new IllegalArgumentException();
      }
   }
}
