// Stand-in for the offerwall SDK's error.
package listener;

public class OfferError {
}
