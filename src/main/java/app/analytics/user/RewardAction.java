package app.analytics.user;

/**
 * An action that grants a reward; it is checked and logged before the placement hears of it.
 */
public interface RewardAction {
    void validate();

    void track();
}
