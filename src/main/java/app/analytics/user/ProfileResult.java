package app.analytics.user;

/**
 * The outcome handed to a ProfileCallback; placement.PlacementEvent names the placement it came from.
 */
public class ProfileResult {
}
