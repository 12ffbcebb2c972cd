package app.analytics.user;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One button of a layout: the string and number properties of its JSON object, by name.
 */
public final class ButtonConfig {
    public final Map<String, String> properties = new LinkedHashMap<>();

    public ButtonConfig(JsonReader reader) {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            int token = reader.peek();
            if (token == 6 || token == 7) {
                properties.put(name, reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
    }
}
