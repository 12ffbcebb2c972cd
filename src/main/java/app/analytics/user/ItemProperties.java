package app.analytics.user;

import java.util.logging.Logger;

/**
 * An item granted by a placement action.
 */
public interface ItemProperties extends RewardAction {
    String getId();

    String getName();

    int getQuantity();

    String getToken();

    /**
     * An item needs an id and a quantity of at least 1.
     */
    @Override
    default void validate() {
        if (getId() == null || getQuantity() < 1) {
            throw new IllegalStateException("Invalid item " + getId() + " x" + getQuantity());
        }
    }

    @Override
    default void track() {
        Logger.getLogger(ItemProperties.class.getName()).info("Granted " + getId() + " x" + getQuantity());
    }
}
