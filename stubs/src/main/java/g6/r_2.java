// Stand-in for Play Billing's immutable list iterator.
package g6;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Walks a list by a cursor position forward and back; every change method throws
 * UnsupportedOperationException, so nothing can be modified.
 */
public class r_2 implements ListIterator<Object> {
    private final List<Object> list;
    private int position;

    public r_2(List<Object> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
