// Stand-in for the offerwall SDK's listener.
package listener;

/**
 * Offerwall event callbacks, each naming the placement it concerns.
 */
public interface OfferListener {
    void onOfferShowSuccess(String placement);

    void onOfferShowAttempt(String placement, OfferError error);

    void onOfferRewarded(String placement, int amount, String currency);

    void onOfferwallClosed(String placement);

    void onOfferAvailable(String placement);

    void onOfferFailed(String placement, OfferError error);

    void onOfferCancelled(String placement);

    void onOfferClicked(String placement);

    void onCancelShowAttempt(String placement);

    void onError(int code, String message, String placement);
}
