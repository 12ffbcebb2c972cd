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

/**
 * One click listener shared by several sources. The type value decides which branch runs and how
 * holder and target are cast.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object holder;
    public final int type;

    public ItemClickHandler(Object holder1, Object target1, int type1) {
        this.type = type1;
        this.holder = holder1;
        this.target = target1;
    }

    @Override
    public void onClick(View v) {
        switch (this.type){
            // Type 0: holder is a CoinViewHolder and target is its row view.
            case 0:
                CoinStoreAdapter.CoinViewHolder holder0 = (CoinStoreAdapter.CoinViewHolder)this.holder;
                View target0 = (View) this.target;
                holder0.openPayment(target0);
                break;
            // Type 1: holder is an ActionItemHolder, and the target LinkViewHolder's view supplies
            // the context.
            case 1:
                ActionItem.ActionItemHolder holder1 = (ActionItem.ActionItemHolder)this.holder;
                ActionListAdapter.LinkViewHolder target1 = (ActionListAdapter.LinkViewHolder) this.target;
                String lTypeStr9 = holder1.getType();
                // The action type must not be null. The spin, scratch, video, web and refer types
                // and any unknown type take no action.
                if (lTypeStr9.equals("link")) {
                    try {
                        String url = holder1.getLink();
                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            url = "http://" + url;
                        }
                        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        target1.view.getContext().startActivity(browserIntent);
                    } catch (Exception e7) {
                    }
                } else if (lTypeStr9.equals("spin")) {
                } else {
                    if (lTypeStr9.equals("scratch")) {
                    } else if (lTypeStr9.equals("game")) {
                        Intent intent = new Intent(target1.view.getContext(), Games.class);
                        target1.view.getContext().startActivity(intent);
                    } else if (lTypeStr9.equals("video")) {
                    } else {
                        if (lTypeStr9.equals("web")) {
                        } else if (lTypeStr9.equals("refer")) {
                        } else {
                            if (lTypeStr9.equals("promo")) {
                                Intent intent2 = new Intent(target1.view.getContext(), Promote.class);
                                target1.view.getContext().startActivity(intent2);
                            } else if (lTypeStr9.equals("coin")) {
                                target1.view.getContext().startActivity(new Intent(target1.view.getContext(), StoreList.class));
                            }
                        }
                    }
                }
                break;
            // Every other type value: holder is an OfferwallFragment and target is a bottom sheet
            // dialog.
            default:
                OfferwallFragment fragment = (OfferwallFragment) this.holder;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
                String aff = null;
                // Offer types 0, 1 and 2 choose the id parameter name. For any other type, aff
                // stays null and is concatenated as the text "null".
                if (((Offer) fragment.offers.get(fragment.selectedPosition)).getType() == 0) {
                    aff = "&subid2=" + ((Offer) fragment.offers.get(fragment.selectedPosition)).getId() + "&";
                } else if (((Offer) fragment.offers.get(fragment.selectedPosition)).getType() == 1) {
                    aff = "&offerid=" + ((Offer) fragment.offers.get(fragment.selectedPosition)).getId() + "&";
                } else if (((Offer) fragment.offers.get(fragment.selectedPosition)).getType() == 2) {
                    aff = "&appid=" + ((Offer) fragment.offers.get(fragment.selectedPosition)).getId() + "&";
                }
                // The result is url + "&" + params + suffix + aff + "gaid=" + defaultText. For
                // example, url "u", params "p", an empty suffix and type 1 with id 7 give
                // "u&p&offerid=7&gaid=" followed by defaultText.
                final String url2 = ((Offer) fragment.offers.get(fragment.selectedPosition)).getUrl() + "&" + ((Offer) fragment.offers.get(fragment.selectedPosition)).getParams() + App.settings.getUrlSuffix() + aff + "gaid=" + fragment.defaultText;
                try {
                    // The dialog is dismissed before the launch. A failure in any of the three
                    // steps shows the toast instead.
                    bottomSheetDialog.dismiss();
                    fragment.startIntent(new Intent("android.intent.action.VIEW", Uri.parse(url2)));
                    // After 3000 ms, this posts a ClaimOfferTask built from the fragment and 2. The
                    // no-argument Handler requires the current thread to have a Looper.
                    new Handler().postDelayed(new androidx.emoji2.text.ClaimOfferTask(fragment, 2), 3000);
                } catch (Exception e) {
                    Toast.makeText(fragment.activity, "Url Broken", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
