package app.analytics.user;

import java.io.IOException;

/**
 * JSON that does not have the shape its adapter expects.
 */
public class JsonParseException extends IOException {
    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
