/*
 * Routes taps for two kinds of views. Kind 0 serves the banner image set up by BannerCallback: it
 * reads the type of the reply's first item and opens the matching screen. Every other kind serves
 * a row of the reward category list and opens the Rewards screen for that row. What owner and
 * payload hold depends on kind, and onClick casts them without checks.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.rewardappmlm.account.InviteActivity;
import com.app.rewardappmlm.activities.ArticleActivity;
import com.app.rewardappmlm.activities.Games;
import com.app.rewardappmlm.activities.MainActivity;
import com.app.rewardappmlm.activities.Rewards;
import com.app.rewardappmlm.activities.ScratchActivity;
import com.app.rewardappmlm.activities.SpinActivity;
import com.app.rewardappmlm.activities.StoreList;
import com.app.rewardappmlm.activities.VideoActivity;
import com.app.rewardappmlm.promo.Promote;

import adapters.RewardCategoryAdapter;
import util.Constants;
import models.ActionItem;
import retrofit2.Response;

public final class ClickRouter implements View.OnClickListener {
    public final Object owner;     // banner callback (kind 0) or view holder (other kinds)
    public final Object payload;   // response (kind 0) or clicked view (other kinds)
    /**
     * 0 selects the banner branch; any other value selects the reward row branch.
     */
    public final int kind;

    public ClickRouter(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                BannerCallback callback = (BannerCallback) owner;
                Response response = (Response) payload;

                MainActivity mainActivity = callback.activity;

                // The body was already checked to be non-empty by BannerCallback before this
                // listener was attached, so get(0) finds an item.
                String type = ((ActionItem) response.body()).getData().get(0).getType();
                // For a "link" item the URL goes to whatever app handles ACTION_VIEW. If starting
                // it throws, the exception is swallowed, and the dialog is still closed by the
                // dismiss after this chain.
                if (type.equals("link")) {
                    try {
                        String url = ((ActionItem) response.body()).getData().get(0).getLink();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        mainActivity.startActivity(intent);
                        mainActivity.bannerDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                } else if (((ActionItem) response.body()).getData().get(0).getType().equals("spin")) {
                    mainActivity.startActivity(new Intent(mainActivity.context, SpinActivity.class));
                } else if (type.equals("scratch")) {
                    mainActivity.startActivity(new Intent(mainActivity.context, ScratchActivity.class));
                } else if (type.equals("game")) {
                    mainActivity.startActivity(new Intent(mainActivity.context, Games.class));
                } else if (type.equals("video")) {
                    mainActivity.startActivity(new Intent(mainActivity.context, VideoActivity.class));
                } else if (type.equals("web")) {
                    mainActivity.startActivity(new Intent(mainActivity.context, ArticleActivity.class));
                } else if (type.equals("refer")) {
                    mainActivity.startActivity(new Intent(mainActivity.context, InviteActivity.class));
                } else if (type.equals("promo")) {
                    mainActivity.startActivity(new Intent(mainActivity.context, Promote.class));
                } else if (type.equals("coin")) {
                    mainActivity.startActivity(new Intent(mainActivity.context, StoreList.class));
                }

                // Runs for every type, including a type that matches no branch and starts no
                // screen.
                callback.activity.bannerDialog.dismiss();

                break;
            }
            default: {
                RewardCategoryAdapter.RewardCategoryViewHolder holder = (RewardCategoryAdapter.RewardCategoryViewHolder) owner;
                View rowView = (View) payload;

                // The position is read at click time, so it follows the row after list changes. It
                // is -1 (NO_POSITION) when the row is no longer bound to the adapter.
                int pos = holder.getAdapterPosition();
                Intent intent = new Intent(rowView.getContext(), Rewards.class);
                // The id is sent as a string. The image goes both into the intent and into the
                // shared Constants.rewardImage field, so later code can read it from either place.
                intent.putExtra("id", String.valueOf(holder.adapter.items.get(pos).getId()));
                intent.putExtra("image", holder.adapter.items.get(pos).getImage());
                Constants.rewardImage = holder.adapter.items.get(pos).getImage();
                // NEW_TASK lets startActivity run from the row view's context even when that
                // context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                rowView.getContext().startActivity(intent);
                break;
            }
        }
    }
}
