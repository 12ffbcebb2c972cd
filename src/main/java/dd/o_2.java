package dd;

public final class o_2 {
    public static boolean i0(String text, String part) {
        return text.contains(part);
    }
}
