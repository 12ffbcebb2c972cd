/*
 * Handles the banner reply on the main activity. If the reply succeeds and holds at least one
 * item, it shows the banner dialog and loads the first item's image into it with Glide. It then
 * wires the close button and the image. A tap on the image goes to ClickRouter kind 0, which keeps
 * this callback and the whole response so it can read the same first item again.
 */
package app.listeners;

import android.widget.ImageView;

import com.app.rewardappmlm.activities.MainActivity;
import com.beingcoderz.seetube.R;

import api.ApiConstants;
import app.account.listeners.ActivityClickListener;
import bindings.BannerDialogBinding;
import models.ActionItem;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BannerCallback implements Callback<ActionItem> {

    public final MainActivity activity;
    public final BannerDialogBinding banner;

    public BannerCallback(MainActivity activity, BannerDialogBinding banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public void onResponse(Call<ActionItem> call, Response<ActionItem> response) {
        // The flag is cleared on every reply that arrives, including empty and HTTP-error replies,
        // and before the body is checked. onFailure leaves it unchanged.
        activity.prefManager.putBoolean("ENABLE_Banner", false);
        if (response.isSuccessful() && response.body().getData().size() != 0) {
            activity.bannerDialog.show();

            com.bumptech.glide.Glide.with(activity.context)
                    .load(ApiConstants.IMAGE_URL + response.body().getData().get(0).getImage())
                    .placeholder(R.drawable.placdeholder)
                    .override(250, 250)
                    .into((ImageView) banner.image);

            banner.closeButton.setOnClickListener(new ActivityClickListener(this, 6));
            // Only item 0 of the data list is used, both for the image above and for the screen
            // this tap opens.
            banner.image.setOnClickListener(new ClickRouter(this, response, 0));
        }
    }

    @Override
    public void onFailure(Call<ActionItem> call, Throwable t) {
        // failures are ignored
    }
}
