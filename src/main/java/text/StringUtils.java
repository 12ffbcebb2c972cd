/*
 * Delegates to String.replace, which swaps every literal (non-regex) occurrence of target.
 */
package text;

public final class StringUtils {
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
