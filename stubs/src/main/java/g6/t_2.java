// Stand-in for Play Billing's immutable list.
package g6;

import java.util.AbstractList;
import java.util.ListIterator;

/**
 * Read-only list backed by the varargs array itself.
 */
public class t_2 extends AbstractList<Object> {
    /** An iterator over no elements. */
    public static final r_2 d = new r_2(new t_2(), 0);
    private final Object[] items;

    public t_2(Object... items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new r_2(this, index);
    }
}
