/*
 * Maps a click to one of eighteen actions selected by a code fixed at construction, with a
 * fallback for all other codes. Many branches close a screen or start another activity, some with
 * an extra or a transition animation. The referral-bonus branch is a two-step flow driven by the
 * activity's otpSent flag. The app-list branch builds a bottom-sheet offer dialog and wires its
 * two buttons to further listeners. Requests go through ApiClient and are answered asynchronously
 * by the callback each branch passes in.
 */
package app.account.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.FrontSignup;
import com.app.rewardappmlm.account.InviteActivity;
import com.app.rewardappmlm.account.LoginMainActivity;
import com.app.rewardappmlm.account.ReferBonusActivity;
import com.app.rewardappmlm.activities.AboutusActivity;
import com.app.rewardappmlm.activities.ArticleActivity;
import com.app.rewardappmlm.activities.FaqActivity;
import com.app.rewardappmlm.activities.Rewards;
import com.app.rewardappmlm.activities.ScratchActivity;
import com.app.rewardappmlm.activities.Splash;
import com.app.rewardappmlm.activities.StoreList;
import com.app.rewardappmlm.activities.SubmitDailyoffer;
import com.app.rewardappmlm.activities.VideoActivity;
import com.app.rewardappmlm.offerwall.offers.DailyOffer;
import com.app.rewardappmlm.promo.CreatePromo;
import com.app.rewardappmlm.promo.PromoVideo;
import com.app.rewardappmlm.promo.Promote;
import com.beingcoderz.seetube.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jackandphantom.circularimageview.RoundedImage;
import com.karumi.dexter.Dexter;

import java.util.Objects;

import adapters.AppListAdapter;
import adapters.LinkClickListener;
import adapters.RewardsAdapter;
import app.listeners.BannerCallback;
import models.AppItem;
import network.ApiClient;
import network.ApiService;
import app.survey.RetryControl;
import transitions.ActivityTransitions;
import utils.AppUtils;

/**
 * Dispatches a click by action code to a target of the matching type. A wrong target type throws
 * ClassCastException, and any action outside 0–17 is handled as RetryControl.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * The screen, callback or view holder the selected branch acts on. It is cast on each click.
     */
    private final Object target;
    private final int action;

    public ActivityClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                FrontSignup frontSignup = (FrontSignup) this.target;
                // Exit path from signup: the dialog is closed, then the home screen is opened.
                // Case 9 does the same from the splash screen.
                frontSignup.exitDialog.dismiss();
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // With MAIN and HOME, FLAG_ACTIVITY_NEW_TASK sends the user to the launcher.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                frontSignup.startActivity(intent);
                return;
            case 1:
                InviteActivity inviteActivity = (InviteActivity) this.target;
                ((ClipboardManager) inviteActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("link", App.session.getReferralCode()));
                AppUtils.showSuccess(inviteActivity.activity, "Code copied!");
                return;
            case 2:
                LoginMainActivity loginMainActivity = (LoginMainActivity) this.target;
                Objects.requireNonNull(loginMainActivity);
                // Starts signup from the login hub and replaces the default transition with the
                // zoom animations. overridePendingTransition has to follow startActivity to apply
                // to that launch.
                loginMainActivity.startActivity(new Intent(loginMainActivity.activity, FrontSignup.class));
                loginMainActivity.activity.overridePendingTransition(R.anim.animate_zoom_enter, R.anim.animate_zoom_exit);
                return;
            case 3:
                ReferBonusActivity referBonusActivity = (ReferBonusActivity) this.target;
                // One button serves two steps. Until the OTP is sent, a click only sends the code
                // for verification. Once it is, the same click submits the email together
                // with the code.
                if (referBonusActivity.otpSent) {
                    // Second step: the email and the code are both trimmed, and
                    // ReferBonusEmailCallback handles the reply.
                    String email = referBonusActivity.binding.emailInput.getText().toString().trim();
                    referBonusActivity.showLoading();
                    ApiClient.getClient().create(ApiService.class).submitReferral(email, referBonusActivity.binding.codeInput.getText().toString().trim()).enqueue(new ReferBonusEmailCallback(referBonusActivity));
                    return;
                }
                String code = referBonusActivity.binding.codeInput.getText().toString().trim();
                referBonusActivity.showLoading();
                // First step: only the trimmed code is sent, with the fixed action "verify". This
                // listener only reads otpSent and never sets it.
                ApiClient.getClient().create(ApiService.class).verifyCode(code, "verify").enqueue(new ReferBonusOtpCallback(referBonusActivity));
                return;
            case 4:
                AboutusActivity aboutusActivity = (AboutusActivity) this.target;
                Objects.requireNonNull(aboutusActivity);
                aboutusActivity.openPage(App.settings.getHelpPageUrl());
                return;
            case 5:
                ((ArticleActivity) this.target).onBackPressed();
                return;
            case 6:
                ((BannerCallback) this.target).activity.dialog.dismiss();
                return;
            case 7:
                ((Rewards) this.target).onBackPressed();
                return;
            case 8:
                ScratchActivity scratchActivity = (ScratchActivity) this.target;
                Objects.requireNonNull(scratchActivity);
                // The "type" extra carries "scratch" to FaqActivity. NavigationClickListener
                // passes "cpi" and "offerwall" under the same key.
                scratchActivity.startActivity(new Intent(scratchActivity.activity, FaqActivity.class).putExtra("type", "scratch"));
                ActivityTransitions.animateEnter(scratchActivity.activity);
                return;
            case 9:
                Splash splash = (Splash) this.target;
                splash.exitDialog.dismiss();
                Intent homeIntent = new Intent("android.intent.action.MAIN");
                homeIntent.addCategory("android.intent.category.HOME");
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                splash.startActivity(homeIntent);
                return;
            case 10:
                SubmitDailyoffer submitDailyoffer = (SubmitDailyoffer) this.target;
                // Asks for storage read permission through Dexter. check() starts the request, and
                // the outcome goes to SubmitDailyoffer's StoragePermissionListener.
                Dexter.withActivity(submitDailyoffer.activity).withPermission("android.permission.READ_EXTERNAL_STORAGE").withListener(new SubmitDailyoffer.StoragePermissionListener(submitDailyoffer)).check();
                return;
            case 11:
                ((VideoActivity) this.target).onBackPressed();
                return;

            case 12:
                AppListAdapter.AppViewHolder holder = (AppListAdapter.AppViewHolder) this.target;
                // The position is read at click time; a holder no longer bound to one opens nothing.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The row's data comes from the adapter's list at the current position; for
                // example, a holder at position 2 shows items.get(2).
                AppItem item = holder.adapter.items.get(holder.getAdapterPosition());

                AppListAdapter appListAdapter = holder.adapter;
                String title = item.title;
                String des = item.subtitle;
                String amt = item.coins;
                String img = item.imageUrl;
                String url = item.url;
                Objects.requireNonNull(appListAdapter);
                // A new sheet is built on each click. setContentView has to come before the
                // findViewById calls below, which return null otherwise.
                final BottomSheetDialog dialog = new BottomSheetDialog(appListAdapter.context);
                dialog.setContentView(R.layout.activity_complete_offer);
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                dialog.show();

                RoundedImage images=dialog.findViewById(R.id.images);
                TextView tvTitle=dialog.findViewById(R.id.tvTitle);
                TextView get=dialog.findViewById(R.id.get);
                TextView desc=dialog.findViewById(R.id.desc);

                tvTitle.setText(title);
                // Coins are shown with a plus sign, so a coins value of "50" displays as "+50".
                get.setText("+"+amt);
                desc.setText(des);
                // Glide loads the image URL into the rounded image asynchronously.
                Glide.with(appListAdapter.context).load(img).into(images);

                // The close button gets an ActionClickListener with this dialog and code 13. The
                // start button gets a LinkClickListener with the adapter and the item's URL.
                dialog.findViewById(R.id.close).
                        setOnClickListener(new ActionClickListener(dialog, 13));
                dialog.findViewById(R.id.startoffer).
                        setOnClickListener(new LinkClickListener(appListAdapter, url));
                return;
            case 13:
                // A holder no longer bound to a position ignores the click. Otherwise the clicked
                // view and the current position go to the adapter's callback.
                if (((RewardsAdapter.RewardsViewHolder) this.target).getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                ((RewardsAdapter.RewardsViewHolder) this.target).adapter.callback.onItemClick(v, ((RewardsAdapter.RewardsViewHolder) this.target).getAdapterPosition());
                return;
            case 14:
                ((DailyOffer) this.target).onBackPressed();
                return;
            case 15:
                CreatePromo createPromo = (CreatePromo) this.target;
                Objects.requireNonNull(createPromo);
                createPromo.startActivity(new Intent(createPromo.activity, StoreList.class));
                return;
            case 16:
                PromoVideo promoVideo = (PromoVideo) this.target;
                Objects.requireNonNull(promoVideo);
                // Opens CreatePromo with type "video". Case 15, by contrast, opens StoreList from
                // CreatePromo.
                Intent promoIntent = new Intent(promoVideo, CreatePromo.class);
                promoIntent.putExtra("type", "video");
                promoVideo.startActivity(promoIntent);
                return;
            case 17:
                Promote promote = (Promote) this.target;
                Objects.requireNonNull(promote);
                promote.startActivity(new Intent(promote, PromoVideo.class));
                return;
            default:
                // Every code outside 0–17 asks the retry control's controller to refresh.
                RetryControl listLoader = (RetryControl) this.target;
                listLoader.controller.refresh();
                return;
        }
    }
}
