package placement;

/**
 * Hears of the rewards and purchases a placement's actions grant.
 */
public interface PlacementListener {
    void onReward();

    void onPurchase();
}
