package app.analytics.user;

import android.content.SharedPreferences;
import java.lang.reflect.ParameterizedType;

/**
 * A preference holding one value of the type a subclass names (Double, Long, Integer, Boolean),
 * stored as its text.
 */
public class TypedPreference<T> {
    private final SharedPreferences preferences;
    private final String key;
    private final Class<?> type;

    public TypedPreference(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
        this.type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /** The stored value, or null when none is stored. */
    @SuppressWarnings("unchecked")
    public T get() {
        String text = preferences.getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            return (T) type.getMethod("valueOf", String.class).invoke(null, text);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null removes the value. */
    public void set(T value) {
        preferences.edit().putString(key, value == null ? null : value.toString()).apply();
    }
}
