package app.analytics.user;

import java.net.MalformedURLException;

/**
 * Reads one value of type T from a JSON reader.
 */
public abstract class JsonAdapter<T> {
    public abstract Object read(JsonReaderBase reader) throws JsonParseException, MalformedURLException;
}
