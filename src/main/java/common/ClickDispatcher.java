/*
 * Routes a click to one of 23 actions chosen by the integer kind, applied to the target object
 * given at construction. Each case casts target to the one type that case expects, then finishes
 * the screen, opens another screen, dismisses a dialog field, goes back, forwards an adapter item
 * click or closes a dialog. Both fields are final, so one instance always performs the same
 * action, and a kind paired with the wrong target type only fails when the view is clicked.
 */
package common;

import ai.bitlabs.sdk.WebActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.rewardappmlm.account.ForgotPassword;
import com.app.rewardappmlm.account.FrontLogin;
import com.app.rewardappmlm.account.FrontSignup;
import com.app.rewardappmlm.account.InviteActivity;
import com.app.rewardappmlm.account.LoginMainActivity;
import com.app.rewardappmlm.account.ReferBonusActivity;
import com.app.rewardappmlm.activities.AboutusActivity;
import com.app.rewardappmlm.activities.FaqActivity;
import com.app.rewardappmlm.activities.Games;
import com.app.rewardappmlm.activities.MathQuiz;
import com.app.rewardappmlm.activities.RewardCategory;
import com.app.rewardappmlm.activities.Rewards;
import com.app.rewardappmlm.activities.Splash;
import com.app.rewardappmlm.activities.StoreList;
import com.app.rewardappmlm.activities.SubmitDailyoffer;
import com.app.rewardappmlm.activities.VisitActivity;
import com.app.rewardappmlm.promo.CreatePromo;
import com.app.rewardappmlm.promo.PromoWeb;
import com.app.rewardappmlm.promo.Promote;
import com.app.rewardappmlm.support.SupportActivity;

import adapters.GameListAdapter;
import adapters.DailyOfferAdapter;

import dialogs.BaseDialog;
import dialogs.ExtendedDialog;

import transitions.ActivityTransitions;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 through 21 each have their own case, and every other value,
     * negative ones included, falls through to the default dialog close.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the case for kind casts to, or onClick throws
     * ClassCastException on the click.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (this.kind) {
            case 0: {
                // The cast goes through WebActivity and then widens to Activity, so target must
                // really be a WebActivity even though only finish is used.
                Activity webActivity = (WebActivity) this.target;
                webActivity.finish();
                break;
            }
            case 1: {
                ForgotPassword forgotPassword = (ForgotPassword) this.target;
                forgotPassword.startActivity(new Intent(forgotPassword.context, FrontLogin.class));
                // Finishing after starting the login screen removes the forgot-password screen
                // from the back stack, so Back does not return to it.
                forgotPassword.finish();

                break;
            }
            case 2: {
                FrontLogin frontLogin = (FrontLogin) this.target;
                // The login screen is not finished, so Back from signup returns to it; the
                // transition is played after startActivity so it applies to this launch.
                frontLogin.startActivity(new Intent(frontLogin.context, FrontSignup.class));
                ActivityTransitions.playForwardTransition(frontLogin.context);

                break;
            }
            case 3: {
                FrontSignup frontSignup = (FrontSignup) this.target;
                frontSignup.login(v);
                break;
            }
            case 4: {
                InviteActivity inviteActivity = (InviteActivity) this.target;

                // Opens the same FAQ screen as case 8 but with the extra "type" set to "invite"
                // instead of "game".
                inviteActivity.startActivity(new Intent(inviteActivity.context, FaqActivity.class).putExtra("type", "invite"));
                ActivityTransitions.animateEnter(inviteActivity.context);
                break;
            }
            case 5: {
                LoginMainActivity loginMainActivity = (LoginMainActivity) this.target;


                loginMainActivity.dialog.dismiss();
                // The flag is set before proceed is called, so proceed already sees dialogClosed
                // as true.
                loginMainActivity.dialogClosed = true;
                loginMainActivity.proceed();
                break;
            }
            case 6: {
                ReferBonusActivity referBonusActivity = (ReferBonusActivity) this.target;


                referBonusActivity.dialog.dismiss();
                break;
            }
            case 7: {
                AboutusActivity aboutusActivity = (AboutusActivity) this.target;

                aboutusActivity.onBackPressed();

                break;
            }
            case 8: {
                Games games = (Games) this.target;

                games.startActivity(new Intent(games.context, FaqActivity.class).putExtra("type", "game"));
                ActivityTransitions.animateEnter(games.context);
                break;
            }
            case 9: {
                MathQuiz mathQuiz = (MathQuiz) this.target;

                mathQuiz.onBackPressed();

                break;
            }
            case 10: {
                RewardCategory rewardCategory = (RewardCategory) this.target;

                rewardCategory.onBackPressed();
                break;
            }
            case 11: {
                Rewards rewards = (Rewards) this.target;
                rewards.dialog.dismiss();
                break;
            }
            case 12: {
                Splash splash = (Splash) this.target;
                splash.dialog.dismiss();
                // The dialog is dismissed first and then the splash flow continues; case 5 follows
                // the same order.
                splash.proceed();
                break;
            }
            case 13: {
                SubmitDailyoffer submitDailyoffer = (SubmitDailyoffer) this.target;
                submitDailyoffer.dialog.dismiss();
                break;
            }
            case 14: {
                // Delegates all handling to the static method, passing the casted activity.
                VisitActivity.handleVisitClick((VisitActivity) this.target);
                break;
            }
            case 15: {
                GameListAdapter.GameViewHolder gameHolder = (GameListAdapter.GameViewHolder) this.target;
                // The position is read at click time, so a holder that RecyclerView has moved
                // reports its current slot; an unbound holder gives RecyclerView.NO_POSITION,
                // which is -1.
                gameHolder.adapter.callback.onItemClick(v, gameHolder.getAdapterPosition());
                break;
            }
            case 16: {
                DailyOfferAdapter.ViewHolder offerHolder = (DailyOfferAdapter.ViewHolder) this.target;

                offerHolder.adapter.callback.onItemClick(v, offerHolder.getAdapterPosition());
                break;
            }
            case 17: {
                CreatePromo createPromo = (CreatePromo) this.target;

                createPromo.dialog.dismiss();
                break;
            }
            case 18: {
                PromoWeb promoWeb = (PromoWeb) this.target;

                // Uses the activity itself as the Intent context, where the other cases use its
                // context field.
                promoWeb.startActivity(new Intent(promoWeb, CreatePromo.class).putExtra("type", "web"));
                break;
            }
            case 19: {
                Promote promote = (Promote) this.target;

                promote.startActivity(new Intent(promote.context, StoreList.class));
                break;
            }
            case 20: {
                SupportActivity supportActivity = (SupportActivity) this.target;

                supportActivity.dialog.dismiss();
                break;
            }
            case 21: {
                BaseDialog baseDialog = (BaseDialog) this.target;

                baseDialog.close();
                break;
            }
            default: {
                // Reached by any kind outside 0..21; target must be an ExtendedDialog, and close
                // is called through the BaseDialog type.
                BaseDialog extendedDialog = (ExtendedDialog) this.target;

                extendedDialog.close();
                break;
            }
        }
    }

}
