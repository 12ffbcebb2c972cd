package placement;

import app.analytics.user.ProfileResult;

/**
 * A finished action of the named placement.
 */
public class PlacementEvent extends ProfileResult {
    public final String placementName;

    public PlacementEvent(String placementName) {
        this.placementName = placementName;
    }
}
