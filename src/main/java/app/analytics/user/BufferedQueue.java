/*
 * Keeps a queue in a FileQueue delegate and in two in-memory lists: head holds a lazily read copy
 * of the delegate's first elements, and tail holds offered elements not yet written to the
 * delegate. count is the delegate size plus the tail size. allInMemory means head and tail
 * together hold every element, so reads skip the delegate. offer touches only tail; flush, which
 * close also runs, appends tail to the delegate.
 */
package app.analytics.user;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.util.LinkedList;

public final class BufferedQueue<E> extends BaseQueue<E> implements Closeable, Flushable {
    public boolean allInMemory;
    public int count;
    public final FileQueue<E> delegate;
    public final LinkedList<E> head = new LinkedList<>();
    public final LinkedList<E> tail = new LinkedList<>();

    public BufferedQueue(FileQueue<E> delegate) {
        this.delegate = delegate;
        int size = delegate.size();
        this.count = size;
        // An empty delegate means head and tail, both empty, already hold everything.
        this.allInMemory = size == 0;
    }

    @Override
    public final void finalize() throws Throwable {
        close();
        super.finalize();
    }

    @Override
    public final E peek() {
        if (this.count <= 0) {
            return null;
        }
        if (!this.head.isEmpty()) {
            return this.head.element();
        }
        if (this.allInMemory) {
            return this.tail.element();
        }
        E element = this.delegate.peek();
        this.head.add(element);
        // Example: with count 3, tail 2 and head now 1, the delegate held one element, and it is
        // now fully cached.
        if (this.count == tail.size() + this.head.size()) {
            this.allInMemory = true;
        }
        return element;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final E get(int index) {
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException();
        }
        int size = this.head.size();
        if (index < size) {
            return this.head.get(index);
        }
        if (this.allInMemory) {
            return this.tail.get(index - size);
        }
        // Loads every delegate element up to index into head so the prefix stays contiguous.
        if (index < this.delegate.size()) {
            E element = null;
            // Example: with head 2 and index 4, delegate entries 2, 3 and 4 are read and appended,
            // and the last one is returned.
            while (size <= index) {
                element = this.delegate.get(size);
                this.head.add(element);
                size++;
            }
            // Head now has index+1 entries; if those plus the tail make up count, head covers the
            // whole delegate.
            if (index + 1 + this.tail.size() == this.count) {
                this.allInMemory = true;
            }
            return element;
        }
        return this.tail.get(index - this.delegate.size());
    }

    @Override
    public final void removeFirst(int howMuch) {
        if (howMuch <= 0 || howMuch > this.count) {
            throw new IndexOutOfBoundsException();
        }
        int tailDrop = 0;
        // Head is a prefix copy of the delegate, so both drop the same elements.
        if (howMuch <= this.head.size()) {
            ListUtil.removeFirst(this.head, howMuch);
            this.delegate.removeFirst(howMuch);
        } else {
            this.head.clear();
            // tailDrop is the number of tail elements to drop. Example: count 10, tail 3, howMuch 8
            // gives tailDrop = 1. The delegate's 7 elements are cleared and one tail element is removed.
            tailDrop = this.tail.size() - (this.count - howMuch);
            if (tailDrop < 0) {
                // A negative tailDrop means every removed element is in the delegate; head was
                // cleared and refills from the delegate on later reads.
                this.delegate.removeFirst(howMuch);
            } else {
                this.delegate.clear();
                this.allInMemory = true;
                if (tailDrop > 0) {
                    ListUtil.removeFirst(this.tail, tailDrop);
                }
            }
        }
        this.count -= howMuch;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        try {
            flush();
        } finally {
            // Runs in finally so the delegate is closed even when flush throws.
            if (this.delegate instanceof Closeable) {
                ((Closeable) this.delegate).close();
            }
        }
    }

    @Override // java.io.Flushable
    public final void flush() {
        if (!this.tail.isEmpty()) {
            this.delegate.addAll(this.tail);
            if (this.allInMemory) {
                // When everything is cached, head mirrors the whole delegate, so the flushed
                // elements are appended to it too; otherwise head stays a prefix.
                this.head.addAll(this.tail);
            }
            this.tail.clear();
        }
    }

    @Override // java.util.AbstractQueue, java.util.Queue
    public final boolean offer(E e) {
        this.tail.add(e);
        this.count++;
        return true;
    }

    @Override // java.util.AbstractQueue, java.util.AbstractCollection, java.util.Queue, java.util.Collection
    public final E poll() {
        E e;
        if (this.count <= 0) {
            return null;
        }
        if (!this.head.isEmpty()) {
            e = this.head.remove();
            // Head mirrors the delegate's front, so the delegate also drops its first element.
            this.delegate.removeFirst(1);
        } else if (this.allInMemory) {
            // With allInMemory set and head empty, the delegate holds nothing, so the next element
            // is tail's first.
            e = this.tail.remove();
        } else {
            e = this.delegate.remove();
            // If only the tail elements remain after this removal, the delegate is now empty and
            // everything is in memory.
            if (this.count == this.tail.size() + 1) {
                this.allInMemory = true;
            }
        }
        this.count--;
        return e;
    }
}
