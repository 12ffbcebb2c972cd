/*
 * Builds a layout description from one JSON object: a list of button configs, an optional
 * orientation and an optional window aspect ratio. The constructor reads exactly one object from
 * the reader, handling each key it knows and skipping unknown keys or values of an unexpected
 * shape, so the reader ends just past the object's closing token. ADAPTER exposes that constructor
 * through the JsonAdapter interface.
 */
package app.analytics.user;

import android.graphics.PointF;

import java.net.MalformedURLException;
import java.util.ArrayList;

public final class LayoutConfig {
    public static final JsonAdapter<LayoutConfig> ADAPTER = new JsonAdapter<LayoutConfig>() {
        @Override public final Object read(JsonReaderBase in)
                throws JsonParseException, MalformedURLException {
            return new LayoutConfig(in);
        }
    };

    public ArrayList<ButtonConfig> buttons
            = new ArrayList<ButtonConfig>();
    public Orientation orientation = Orientation.UNSPECIFIED;
    public PointF windowAspectRatio;

    // Token kinds: 1 begin array, 2 end array, 3 begin object, 4 end object.
    public LayoutConfig(JsonReaderBase in) throws JsonParseException, MalformedURLException {
        // The cast requires the caller to pass a JsonReader; any other JsonReaderBase subtype
        // fails here with a ClassCastException.
        JsonReader reader = (JsonReader)in;
        reader.expect(3);

        while (reader.hasNext()) {
            String key = reader.nextName();
            if ("buttons".equals(key)) {
                // A buttons value that is not an array is skipped whole, which leaves buttons
                // empty.
                if (reader.peek() == 1) {
                    reader.expect(1);
                    while (reader.hasNext()) {
                        buttons.add(new ButtonConfig(reader));
                    }
                    reader.expect(2);
                } else {
                    reader.skipValue();
                }
            } else if ("window_aspect_ratio".equals(key)) {
                if (reader.peek() == 3) {
                    PointF size = new PointF();
                    reader.expect(3);
                    while (reader.hasNext()) {
                        key = reader.nextName();
                        if ("width".equals(key)) {
                            size.x = (float)reader.nextDouble();
                        } else if ("height".equals(key)) {
                            size.y = (float)reader.nextDouble();
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.expect(4);
                    // The ratio is kept only when width and height are both non-zero, so {"width":
                    // 16} alone leaves windowAspectRatio null, while {"width": 16, "height": 9}
                    // stores (16, 9).
                    if (size.x != 0 && size.y != 0) {
                        windowAspectRatio = size;
                    }
                } else {
                    reader.skipValue();
                }
            } else if ("orientation".equals(key)) {
                // Only the strings landscape and portrait change the field; any other string
                // leaves it UNSPECIFIED.
                key = reader.nextString();
                if ("landscape".equals(key)) {
                    orientation = Orientation.LANDSCAPE;
                } else if ("portrait".equals(key)) {
                    orientation = Orientation.PORTRAIT;
                }
            } else {
                reader.skipValue();
            }
        }

        reader.expect(4);
    }
}
