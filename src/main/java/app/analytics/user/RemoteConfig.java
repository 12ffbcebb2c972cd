/*
 * Answers configuration lookups from an ordered list of sources. The first source that holds a
 * usable value wins, and later sources serve as fallbacks. Each source's map can be replaced at
 * any time through its volatile field, and setChanged notifies observers right away.
 */
package app.analytics.user;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class RemoteConfig extends Observable {
    public final ArrayList<ConfigSource> sources = new ArrayList<>();

    @Override // java.util.Observable
    public final void setChanged() {
        // Observers are notified in the same call, so marking a change broadcasts it immediately.
        super.setChanged();
        notifyObservers();
    }

    /**
     * Only a Boolean or the exact strings "true" and "false" count. Any other value, such as
     * "TRUE" or "1", is passed over and the next source is tried. If nothing matches,
     * defaultValue is returned.
     */
    public final boolean getBoolean(String key, boolean defaultValue) {
        for (ConfigSource source : this.sources) {
            Object value = source.get(key);
            if (value != null) {
                if (value instanceof Boolean) {
                    return ((Boolean) value).booleanValue();
                }
                if (value instanceof String) {
                    if ("true".equals(value)) {
                        return true;
                    }
                    if ("false".equals(value)) {
                        return false;
                    }
                }
            }
        }
        return defaultValue;
    }

    public final RetryBackoff getRetryBackoff() {
        double multiplier;
        for (ConfigSource source : this.sources) {
            Object value = source.get("placement_request_content_retry_backoff");
            // A value counts only if it is a List whose first four entries convert. Entries 0 to 2
            // go through toLong, entry 3 must be a Number or a parsable string, and all four are
            // passed to RetryBackoff in that order.
            if (value instanceof List) {
                // Any RuntimeException, such as a list shorter than four or a string that fails to
                // parse, skips this source and tries the next.
                try {
                    List list = (List) value;
                    long initialDelay = toLong(list.get(0));
                    long maxDelay = toLong(list.get(1));
                    long maxTotal = toLong(list.get(2));
                    Object factor = list.get(3);
                    if (factor instanceof Number) {
                        multiplier = ((Number) factor).doubleValue();
                    } else {
                        if (!(factor instanceof String)) {
                            throw new IllegalArgumentException();
                        }
                        multiplier = Double.parseDouble((String) factor);
                    }
                    return new RetryBackoff(initialDelay, maxDelay, maxTotal, multiplier);
                } catch (RuntimeException e) {
                }
            }
        }
        return RetryBackoff.DEFAULT;
    }

    public static long toLong(Object value) {
        if (value instanceof Number) {
            // A fractional Number is truncated, so 2.9 gives 2. A string must be an integer: "2.5"
            // throws NumberFormatException.
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            return Long.parseLong((String) value);
        }
        throw new IllegalArgumentException();
    }

    public final ConfigSource addSource(String name) {
        ConfigSource configSource = new ConfigSource();
        // New sources are appended, so they are consulted after every existing one.
        this.sources.add(configSource);
        return configSource;
    }

    public final class ConfigSource {
        public volatile Map<String, Object> values;

        public final Object get(String key) {
            // The volatile field is read once, so the null check and the lookup use the same map
            // even if it is replaced in between.
            Map<String, Object> current = values;
            if (current != null) {
                return current.get(key);
            }
            return null;
        }
    }
}
