package app.analytics.user;

/**
 * A purchase requested by a placement: checked, logged, recorded and finished, in that order.
 */
public interface PurchaseAction {
    void validate();

    void track();

    void record();

    void finish();
}
