package app.analytics.user;

import java.net.MalformedURLException;

/**
 * Source of JSON values read through adapters.
 */
public abstract class JsonReaderBase {
    /**
     * Runs the adapter on this reader; malformed JSON, or JSON of the wrong shape, becomes a
     * JsonParseException.
     */
    @SuppressWarnings("unchecked")
    public final <T> T read(JsonAdapter adapter) throws JsonParseException, MalformedURLException {
        try {
            return (T) adapter.read(this);
        } catch (IllegalStateException | NumberFormatException e) {
            throw new JsonParseException(e.getMessage(), e);
        }
    }
}
