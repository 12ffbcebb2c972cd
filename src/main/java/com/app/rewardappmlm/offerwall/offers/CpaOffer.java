package com.app.rewardappmlm.offerwall.offers;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.beingcoderz.seetube.R;

import app.account.listeners.ActionClickListener;
import app.account.listeners.NavigationClickListener;
import app.offerwall.ui.OfferListFragment;
import app.offerwall.ui.OfferwallFragment;

/** Two tabs of offers: the CPI offers (OfferwallFragment) and the plain offer list (OfferListFragment). */
public class CpaOffer extends FragmentActivity {
    public static int INIT_FLAG;
    public Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpa_offer);
        activity = this;
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 16));
        findViewById(R.id.faq).setOnClickListener(new NavigationClickListener(this, 10));
        findViewById(R.id.tabCpi).setOnClickListener(v -> showTab(new OfferwallFragment()));
        findViewById(R.id.tabOffers).setOnClickListener(v -> showTab(new OfferListFragment()));
        showTab(new OfferwallFragment());
    }

    /** Puts the tab's fragment into the container in place of the one shown. */
    public void showTab(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
