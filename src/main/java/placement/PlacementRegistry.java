package placement;

import com.tapjoy.TJPlacement;
import java.util.HashMap;
import java.util.Map;

/**
 * The live placements by name; lock the map itself to use it.
 */
public final class PlacementRegistry {
    public static final Map<String, TJPlacement> placements = new HashMap<>();
}
