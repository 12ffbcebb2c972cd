/*
 * Removes a list's first count elements in place; a count beyond the list's size throws.
 */
package app.analytics.user;

import java.util.List;

public final class ListUtil {
    public static void removeFirst(List<?> list, int count) {
        list.subList(0, count).clear();
    }
}
