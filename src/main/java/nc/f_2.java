package nc;

import java.util.Collection;

public final class f_2 {
    /** The size of a collection, or 10 for any other iterable. */
    public static int Y(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
