package types;

/** Zero-based index of a 1-based indicator position code. */
public final class PositionIndex {
    public static int indexOf(int position) {
        return position - 1;
    }
}
