/*
 * Wraps Android's JsonReader and turns its checked IOExceptions into unchecked ones through call,
 * so adapters can read without throws clauses. JsonReaderBase.read then converts the resulting
 * IllegalStateException into JsonParseException.
 */
package app.analytics.user;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * A streaming JSON reader. Tokens are numbered 1 begin array, 2 end array, 3 begin object,
 * 4 end object, 5 name, 6 string, 7 number, 8 boolean, 9 null, 10 end of document. Malformed
 * or truncated JSON throws IllegalStateException, a failing source UncheckedIOException.
 */
public class JsonReader extends JsonReaderBase {
    private final android.util.JsonReader in;

    public JsonReader(Reader source) {
        this.in = new android.util.JsonReader(source);
    }

    public int peek() {
        // The numbering follows JsonToken's declaration order plus one, so BEGIN_OBJECT, ordinal
        // 2, becomes 3.
        return call(() -> in.peek().ordinal() + 1);
    }

    /**
     * Consumes a begin or end token: 1 '[', 2 ']', 3 '{', 4 '}'.
     */
    public void expect(int token) {
        call(() -> {
            switch (token) {
                case 1:
                    in.beginArray();
                    break;
                case 2:
                    in.endArray();
                    break;
                case 3:
                    in.beginObject();
                    break;
                case 4:
                    in.endObject();
                    break;
                default:
                    // Any other number is a caller error; call does not catch
                    // IllegalArgumentException, so it passes through unchanged.
                    throw new IllegalArgumentException("Not a begin or end token: " + token);
            }
            return null;
        });
    }

    public void beginObject() {
        expect(3);
    }

    public void endObject() {
        expect(4);
    }

    public boolean hasNext() {
        return call(in::hasNext);
    }

    public String nextName() {
        return call(in::nextName);
    }

    public String nextString() {
        return call(in::nextString);
    }

    public int nextInt() {
        // A number that is not an int makes the platform reader throw NumberFormatException. It is
        // not caught here, and JsonReaderBase.read converts it.
        return call(in::nextInt);
    }

    public double nextDouble() {
        return call(in::nextDouble);
    }

    public void skipValue() {
        call(() -> {
            in.skipValue();
            return null;
        });
    }

    private interface Step<T> {
        T run() throws IOException;
    }

    /**
     * Malformed or truncated input becomes IllegalStateException, which JsonReaderBase.read turns
     * into JsonParseException. Any other IOException, such as a failing source, escapes as
     * UncheckedIOException.
     */
    private static <T> T call(Step<T> step) {
        try {
            return step.run();
        } catch (android.util.MalformedJsonException | java.io.EOFException e) {
            throw new IllegalStateException(e.getMessage(), e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
