/*
 * Something that writes its own text form to a character Writer.
 */
package app.analytics.user;

import java.io.IOException;
import java.io.Writer;

public interface Writable {
    void writeTo(Writer writer) throws IOException;
}
