package androidx.emoji2.text;

import app.offerwall.ui.CpiOfferResponseCallback;
import app.offerwall.ui.OfferwallFragment;
import models.Offer;
import network.ApiClient;
import network.ApiService;
import utils.AppUtils;

/**
 * The app's own merged lambda (kept in the package the minifier put it in), posted by
 * ItemClickHandler after an offer link is opened: kind 2 claims the offer at
 * selectedPosition (action 7); CpiOfferResponseCallback then drops it from the list.
 */
public final class ClaimOfferTask implements Runnable {
    public final OfferwallFragment fragment;
    public final int kind;

    public ClaimOfferTask(OfferwallFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Offer offer = (Offer) fragment.offers.get(fragment.selectedPosition);
        ApiClient.getClient().create(ApiService.class).postAction(AppUtils.buildRequest(offer.getId(), 7, 0)).enqueue(new CpiOfferResponseCallback(fragment));
    }
}
