/*
 * Carries out one of fifteen click actions chosen by an integer code, acting on a target cast to
 * the type that code expects. The codes cover closing screens and dialogs, opening FAQ and store
 * screens, resetting the scratch card, clearing the promotion form, and forwarding list-item
 * clicks with their adapter position. Codes 0 to 13 each have a branch; every other code is
 * treated as PromoWeb.
 */
package app.account.listeners;

import android.content.Intent;
import android.view.View;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.FrontLogin;
import com.app.rewardappmlm.account.History;
import com.app.rewardappmlm.account.LoginMainActivity;
import com.app.rewardappmlm.account.NotificationActivity;
import com.app.rewardappmlm.activities.AboutusActivity;
import com.app.rewardappmlm.activities.FaqActivity;
import com.app.rewardappmlm.activities.ScratchActivity;
import com.app.rewardappmlm.activities.SpinActivity;
import com.app.rewardappmlm.activities.StoreList;
import com.app.rewardappmlm.offerwall.offers.CpaOffer;
import com.app.rewardappmlm.offerwall.offers.DailyOffer;
import com.app.rewardappmlm.offerwall.offers.OfferwallActivity;
import com.app.rewardappmlm.promo.CreatePromo;
import com.app.rewardappmlm.promo.PromoWeb;
import com.beingcoderz.seetube.R;

import java.util.Objects;

import adapters.GenericAdapter;
import adapters.OfferwallAdapter;
import transitions.ActivityTransitions;
import utils.AppUtils;

/**
 * A target whose type does not match the code throws ClassCastException when the view is clicked.
 */
public final class NavigationClickListener implements View.OnClickListener {
    private final Object target;
    private final int action;

    public NavigationClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ((FrontLogin) this.target).dialog.dismiss();
                return;
            case 1:
                ((History) this.target).onBackPressed();
                return;
            case 2:
                LoginMainActivity loginMainActivity = (LoginMainActivity) this.target;
                Objects.requireNonNull(loginMainActivity);
                loginMainActivity.startActivity(new Intent(loginMainActivity.activity, FrontLogin.class));
                loginMainActivity.activity.overridePendingTransition(R.anim.animate_zoom_enter, R.anim.animate_zoom_exit);
                return;
            case 3:
                ((NotificationActivity) this.target).onBackPressed();
                return;
            case 4:
                AppUtils.openUrl(((AboutusActivity) this.target).activity, App.settings.getAboutUrl());
                return;
            case 5:
                ScratchActivity scratchActivity = (ScratchActivity) this.target;
                // Hides the overlay and resets the scratch view for another round.
                scratchActivity.binding.overlayLayout.setVisibility(View.GONE);
                scratchActivity.scratchView.reset();
                return;

            case 6:
                ((SpinActivity) this.target).onBackPressed();
                return;
            case 7:
                ((StoreList) this.target).onBackPressed();
                return;
            case 8:
                ((OfferwallAdapter.OfferwallViewHolder) this.target).adapter.callback.onItemClick(v, ((OfferwallAdapter.OfferwallViewHolder) this.target).getAdapterPosition());
                return;
            case 9:
                ((GenericAdapter.ViewHolder) this.target).adapter.clickListener.onItemClick(v, ((GenericAdapter.ViewHolder) this.target).getAdapterPosition());
                return;
            case 10:
                CpaOffer cpaOffer = (CpaOffer) this.target;
                Objects.requireNonNull(cpaOffer);
                cpaOffer.startActivity(new Intent(cpaOffer.activity, FaqActivity.class).putExtra("type", "cpi"));
                ActivityTransitions.animateEnter(cpaOffer.activity);
                return;
            case 11:
                ((DailyOffer) this.target).dailyFaq(v);
                return;
            case 12:
                OfferwallActivity offerwallActivity = (OfferwallActivity) this.target;
                Objects.requireNonNull(offerwallActivity);
                offerwallActivity.startActivity(new Intent(offerwallActivity.activity, FaqActivity.class).putExtra("type", "offerwall"));
                ActivityTransitions.animateEnter(offerwallActivity.activity);
                return;
            case 13:
                CreatePromo createPromo = (CreatePromo) this.target;
                // Cancelling clears both inputs and sets the shown total to "0" before closing the
                // dialog, so reopening starts from an empty form.
                createPromo.binding.linkInput.setText("");
                createPromo.binding.countInput.setText("");
                createPromo.totalText.setText("0");
                createPromo.dialog.dismiss();
                return;
            default:
                // Every code other than 0–13 ends up here and opens StoreList from PromoWeb.
                PromoWeb promoWeb = (PromoWeb) this.target;
                Objects.requireNonNull(promoWeb);
                promoWeb.startActivity(new Intent(promoWeb.activity, StoreList.class));
                return;
        }
    }
}
