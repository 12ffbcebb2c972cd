/*
 * Acts as a single click listener for several screens, choosing its behaviour from the type code
 * given at construction. It casts holder and target to the objects that type expects. Type 0 opens
 * payment for a coin pack, and type 1 acts on an action-list item according to its type string.
 * Every other code launches the offer selected in an offerwall fragment and then schedules a claim
 * task. Pairing a type with the wrong objects fails with a ClassCastException on the first click.
 */
package adapters;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.activities.Games;
import com.app.rewardappmlm.activities.StoreList;
import com.app.rewardappmlm.promo.Promote;

import models.ActionItem;
import models.Offer;
import app.offerwall.ui.OfferwallFragment;

public final class ItemClickHandler implements View.OnClickListener {
    /**
     * Typed Object because the meaning of holder and target depends on type. For 0 they are a
     * CoinViewHolder and a row View; for 1, an ActionItemHolder and a LinkViewHolder; otherwise,
     * an OfferwallFragment and a BottomSheetDialog.
     */
    public final Object target;
    public final Object holder;
    public final int type;

    public ItemClickHandler(Object holder, Object target, int type) {
        this.type = type;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.type){
            case 0:
                CoinStoreAdapter.CoinViewHolder coinHolder = (CoinStoreAdapter.CoinViewHolder)this.holder;
                View rowView = (View) this.target;
                coinHolder.openPayment(rowView);
                break;
            case 1:
                ActionItem.ActionItemHolder actionItem = (ActionItem.ActionItemHolder)this.holder;
                ActionListAdapter.LinkViewHolder linkHolder = (ActionListAdapter.LinkViewHolder) this.target;
                String actionType = actionItem.getType();
                if (actionType.equals("link")) {
                    // Any exception while building or starting the view intent, such as no
                    // installed app being able to open the URL, is swallowed, and the click then
                    // does nothing.
                    try {
                        String url = actionItem.getLink();
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            url = "http://" + url;
                        }
                        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        linkHolder.view.getContext().startActivity(browserIntent);
                    } catch (Exception e) {
                    }
                } else if (actionType.equals("spin")) {
                } else {
                    if (actionType.equals("scratch")) {
                    } else if (actionType.equals("game")) {
                        // "game" starts Games, "promo" starts Promote and "coin" starts StoreList,
                        // each from the row view's context.
                        Intent intent = new Intent(linkHolder.view.getContext(), Games.class);
                        linkHolder.view.getContext().startActivity(intent);
                    } else if (actionType.equals("video")) {
                    } else {
                        if (actionType.equals("web")) {
                        } else if (actionType.equals("refer")) {
                        } else {
                            if (actionType.equals("promo")) {
                                Intent intent = new Intent(linkHolder.view.getContext(), Promote.class);
                                linkHolder.view.getContext().startActivity(intent);
                            } else if (actionType.equals("coin")) {
                                linkHolder.view.getContext().startActivity(new Intent(linkHolder.view.getContext(), StoreList.class));
                            }
                        }
                    }
                }
                break;
            default:
                OfferwallFragment fragment = (OfferwallFragment) this.holder;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
                String aff = null;
                // The offer's type picks the extra parameter: 0 adds subid2, 1 adds offerid and 2
                // adds appid. Each is set to the offer's id and closed with an ampersand.
                if (((Offer) fragment.offers.get(fragment.selectedPosition)).getType() == 0) {
                    aff = "&subid2=" + ((Offer) fragment.offers.get(fragment.selectedPosition)).getId() + "&";
                } else if (((Offer) fragment.offers.get(fragment.selectedPosition)).getType() == 1) {
                    aff = "&offerid=" + ((Offer) fragment.offers.get(fragment.selectedPosition)).getId() + "&";
                } else if (((Offer) fragment.offers.get(fragment.selectedPosition)).getType() == 2) {
                    aff = "&appid=" + ((Offer) fragment.offers.get(fragment.selectedPosition)).getId() + "&";
                }
                // For url U, params P, suffix S, type 1 and id 7, this builds
                // "U&PS&offerid=7&gaid=D", where D is the fragment's defaultText. The offer is
                // read at selectedPosition, which must be a valid index into offers.
                final String offerUrl = ((Offer) fragment.offers.get(fragment.selectedPosition)).getUrl() + "&" + ((Offer) fragment.offers.get(fragment.selectedPosition)).getParams() + App.settings.getUrlSuffix() + aff + "gaid=" + fragment.defaultText;
                try {
                    // The sheet is dismissed first; if starting the intent then throws, the sheet
                    // stays closed and only the toast appears.
                    bottomSheetDialog.dismiss();
                    fragment.startIntent(new Intent("android.intent.action.VIEW", Uri.parse(offerUrl)));
                    // After 3000 ms, this posts a ClaimOfferTask built from the fragment and 2. The
                    // no-argument Handler requires the current thread to have a Looper.
                    new Handler().postDelayed(new androidx.emoji2.text.ClaimOfferTask(fragment, 2), 3000);
                } catch (Exception e) {
                    // Any failure in dismissing the sheet, starting the intent or scheduling the
                    // task ends in a short "Url Broken" toast on the fragment's activity.
                    Toast.makeText(fragment.activity, "Url Broken", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
