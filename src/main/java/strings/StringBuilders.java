/*
 * Returns new StringBuilder(start), a builder already holding that text.
 */
package strings;

public class StringBuilders {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
