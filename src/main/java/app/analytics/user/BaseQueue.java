/*
 * Adds an indexed get and a bulk removal from the head to AbstractQueue. Iteration walks indices
 * from 0 upward through get, so a subclass supplies size and get for it.
 */
package app.analytics.user;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A queue with indexed reads and bulk removal from the head.
 */
public abstract class BaseQueue<E> extends AbstractQueue<E> {
    public abstract E get(int index);

    public abstract void removeFirst(int count);

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            private int next;

            @Override
            public boolean hasNext() {
                // The current size() is checked on every step, and there is no
                // concurrent-modification check.
                return next < size();
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(next++);
            }
        };
    }
}
