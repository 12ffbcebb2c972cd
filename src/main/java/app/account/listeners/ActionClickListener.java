/*
 * Each instance pairs a target object with an action index, and onClick casts the target to the
 * type that index expects before running its behaviour. Most cases dismiss a dialog, go back, or
 * open FaqActivity with a "type" extra and the enter animation. Case 1 validates the login form
 * before calling FrontLogin.login, and case 6 posts an article action through ApiService. Both
 * fields are final, so one instance performs the same action on every click and can be attached to
 * one view for its whole life.
 */
package app.account.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.rewardappmlm.account.ForgotPassword;
import com.app.rewardappmlm.account.FrontLogin;
import com.app.rewardappmlm.account.FrontSignup;
import com.app.rewardappmlm.account.InviteActivity;
import com.app.rewardappmlm.account.LoginMainActivity;
import com.app.rewardappmlm.account.ReferBonusActivity;
import com.app.rewardappmlm.activities.ArticleActivity;
import com.app.rewardappmlm.activities.FaqActivity;
import com.app.rewardappmlm.activities.Leaderboard;
import com.app.rewardappmlm.activities.RewardCategory;
import com.app.rewardappmlm.activities.Rewards;
import com.app.rewardappmlm.activities.SpinActivity;
import com.app.rewardappmlm.activities.StoreList;
import com.app.rewardappmlm.activities.SubmitDailyoffer;
import com.app.rewardappmlm.offerwall.offers.CpaOffer;
import com.app.rewardappmlm.offerwall.offers.OfferwallActivity;
import com.app.rewardappmlm.promo.CreatePromo;
import com.app.rewardappmlm.promo.PromoWeb;
import com.app.rewardappmlm.promo.Promote;
import com.beingcoderz.seetube.R;

import java.util.Objects;

import adapters.ItemAdapter;
import adapters.TransactionHistoryAdapter;
import app.listeners.ArticleResponseCallback;
import network.ApiClient;
import network.ApiService;
import transitions.ActivityTransitions;
import utils.AppUtils;

// Shared click listener; the action index selects which screen's handler runs
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch case in onClick and is fixed at construction.
     */
    private final int action;
    /**
     * Kept as Object so one class can serve every screen; its runtime class is only checked by the
     * cast inside the chosen case, on the first click.
     */
    private final Object target;

    /**
     * target must be the class the action index expects, or the click throws ClassCastException. Any
     * index outside 0–19 is treated as Promote.
     */
    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Holds 1 for a usable email and 0 otherwise; only case 1 uses it.
        int emailValid;
        switch (this.action) {
            case 0:
                ((ForgotPassword) this.target).dialog.dismiss();
                return;
            case 1:
                FrontLogin frontLogin = (FrontLogin) this.target;
                if (!AppUtils.isOnline(frontLogin)) {
                    AppUtils.showError(frontLogin.activity, frontLogin.getString(R.string.no_internet));
                }
                // The email is checked after trimming: empty gets the required-field error, a
                // trimmed value matching the screen's emailPattern passes, and anything else gets
                // the invalid-email error.
                if (TextUtils.isEmpty(frontLogin.binding.emailInput.getText().toString().trim())) {
                    frontLogin.binding.emailInput.setError(frontLogin.getResources().getString(R.string.error_field_required));
                    emailValid = 0;
                } else if (frontLogin.binding.emailInput.getText().toString().trim().matches(frontLogin.emailPattern)) {
                    emailValid = 1;
                } else {
                    frontLogin.binding.emailInput.setError(frontLogin.getResources().getString(R.string.error_invalid_email));
                    emailValid = 0;
                }
                // Login proceeds only if both fields pass: inputValid stays 0 when the password is
                // empty and otherwise copies the email result. Example: a well-formed email with a
                // blank password leaves inputValid at 0, so only the password error shows and
                // login is not called.
                int inputValid = 0;
                if (TextUtils.isEmpty(frontLogin.binding.passwordInput.getText().toString().trim())) {
                    frontLogin.binding.passwordInput.setError(frontLogin.getResources().getString(R.string.error_invalid_password));
                } else {
                    inputValid = emailValid;
                }
                if (inputValid != 0) {
                    // Both values are passed trimmed, the same form that was validated.
                    frontLogin.login(frontLogin.binding.emailInput.getText().toString().trim(), frontLogin.binding.passwordInput.getText().toString().trim());
                    return;
                }
                return;
            case 2:
                ((FrontSignup) this.target).dialog.dismiss();
                return;
            case 3:
                InviteActivity inviteActivity = (InviteActivity) this.target;
                // A null target passes the cast but throws NullPointerException here, before any
                // Intent is built; cases 8 and 11 and the default do the same.
                Objects.requireNonNull(inviteActivity);
                // FaqActivity receives a "type" extra naming its section; this case, 8, 10, 11 and
                // the default each pass their own value.
                inviteActivity.startActivity(new Intent(inviteActivity.activity, FaqActivity.class).putExtra("type", "invite"));
                ActivityTransitions.animateEnter(inviteActivity.activity);
                return;
            case 4:
                ((LoginMainActivity) this.target).dialog.dismiss();
                return;
            case 5:
                ((ReferBonusActivity) this.target).dialog.dismiss();
                return;
            case 6:
                ArticleActivity articleActivity = (ArticleActivity) this.target;
                // The confirmation dialog closes first, and the progress dialog is shown only when
                // not already visible, so it stays up while the request runs.
                articleActivity.confirmDialog.dismiss();
                if (!articleActivity.progressDialog.isShowing()) {
                    articleActivity.progressDialog.show();
                }
                // The request is built from the article id and two fixed arguments;
                // ArticleResponseCallback receives the activity so it can react to the reply.
                ApiClient.getClient().create(ApiService.class).postAction(AppUtils.buildRequest(articleActivity.articleId, 3, 0)).enqueue(new ArticleResponseCallback(articleActivity));
                return;
            case 7:
                Leaderboard leaderboard = (Leaderboard) this.target;
                leaderboard.onBackPressed();
                return;
            case 8:
                RewardCategory rewardCategory = (RewardCategory) this.target;
                Objects.requireNonNull(rewardCategory);
                rewardCategory.startActivity(new Intent(rewardCategory.activity, FaqActivity.class).putExtra("type", "redeem"));
                ActivityTransitions.animateEnter(rewardCategory.activity);
                return;
            case 9:
                ((Rewards) this.target).dialog.dismiss();
                return;
            case 10:
                SpinActivity spinActivity = (SpinActivity) this.target;
                // While isSpinning is true the click does nothing; the FAQ opens only when it is
                // false.
                if (!spinActivity.isSpinning) {
                    spinActivity.startActivity(new Intent(spinActivity.activity, FaqActivity.class).putExtra("type", "spin"));
                    ActivityTransitions.animateEnter(spinActivity.activity);
                    return;
                }
                return;
            case 11:
                StoreList storeList = (StoreList) this.target;
                Objects.requireNonNull(storeList);
                storeList.startActivity(new Intent(storeList.activity, FaqActivity.class).putExtra("type", "coinstore"));
                ActivityTransitions.animateEnter(storeList.activity);
                return;
            case 12:
                SubmitDailyoffer submitDailyoffer = (SubmitDailyoffer) this.target;
                submitDailyoffer.dialog.dismiss();
                submitDailyoffer.onBackPressed();
                return;
            case 13:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) this.target).dismiss();
                return;
            case 14:
                ((TransactionHistoryAdapter.RewardHistoryViewHolder) this.target).remarkLayout.setVisibility(View.VISIBLE);
                return;
            case 15:
                ItemAdapter.ViewHolder viewHolder = (ItemAdapter.ViewHolder) this.target;
                // Forwards to the adapter's item click listener with the row's current adapter
                // position, which RecyclerView reports as NO_POSITION (-1) while the row is being
                // removed.
                viewHolder.itemAdapter.clickListener.onItemClick(view, viewHolder.getAdapterPosition());
                return;
            case 16:
                CpaOffer cpaOffer = (CpaOffer) this.target;
                cpaOffer.onBackPressed();
                return;
            case 17:
                OfferwallActivity offerwallActivity = (OfferwallActivity) this.target;
                offerwallActivity.onBackPressed();
                return;
            case 18:
                CreatePromo createPromo = (CreatePromo) this.target;
                // The dialog is dismissed before StoreList is started.
                createPromo.dialog.dismiss();
                createPromo.startActivity(new Intent(createPromo.activity, StoreList.class));
                return;
            case 19:
                PromoWeb promoWeb = (PromoWeb) this.target;
                promoWeb.onBackPressed();
                return;
            default:
                Promote promote = (Promote) this.target;
                Objects.requireNonNull(promote);
                promote.startActivity(new Intent(promote.activity, FaqActivity.class).putExtra("type", "promote"));
                ActivityTransitions.animateEnter(promote.activity);
                return;
        }
    }
}
