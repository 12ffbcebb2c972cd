package app.analytics.user;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A placement content request: its category, name and request type, and the parameters sent to
 * the consumer of its content.
 */
public class BaseRequest {
    public final String category;
    public final String name;
    public final String type;
    public final Map<String, String> consumerParams = new LinkedHashMap<>();

    public BaseRequest(String category, String name, String type) {
        this.category = category;
        this.name = name;
        this.type = type;
    }
}
