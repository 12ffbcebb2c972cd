package app.analytics.user;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers for the generated-style message classes.
 */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    public static <T> List<T> newMutableList() {
        return new ArrayList<>();
    }

    /**
     * An unmodifiable copy; a null list or a null element throws NullPointerException naming the field.
     */
    public static <T> List<T> immutableCopyOf(String name, List<T> list) {
        if (list == null) {
            throw new NullPointerException(name + " == null");
        }
        if (list.contains(null)) {
            throw new NullPointerException(name + ".contains(null)");
        }
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Throws IllegalStateException listing the names of the values that are null.
     */
    public static void checkRequired(Object a, String aName, Object b, String bName, Object c, String cName) {
        StringBuilder missing = new StringBuilder();
        Object[] values = {a, b, c};
        String[] names = {aName, bName, cName};
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                missing.append(missing.length() == 0 ? "" : ", ").append(names[i]);
            }
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Required fields not set: " + missing);
        }
    }
}
