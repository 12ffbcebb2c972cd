package v7;

/** Name of a 1-based indicator side code. */
public final class u0_2 {
    public static String b(int side) {
        return side == 1 ? "LEFT" : (side == 2 ? "RIGHT" : "null");
    }
}
