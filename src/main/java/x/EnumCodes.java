package x;

/** Helpers for 1-based int-coded enums. */
public final class EnumCodes {
    /** Hash of a code; 0 (no value) hashes to 0. */
    public static int hash(int code) {
        return code == 0 ? 0 : code - 1;
    }

    /** The codes 1..count in order. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
