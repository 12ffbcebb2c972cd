/*
 * Switches between the coin history and reward history lists with two tabs. Each tap builds a
 * fresh fragment, and showTab swaps it into the container while marking only the tapped tab as
 * selected; the coin tab opens first.
 */
package com.app.rewardappmlm.account;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.beingcoderz.seetube.R;

import app.account.listeners.CoinHistoryFragment;
import app.account.listeners.NavigationClickListener;
import app.account.listeners.RewardHistoryFragment;

/** Coin history and reward history, one tab each. */
public class History extends FragmentActivity {
    public TextView coinTab;
    public TextView rewardTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        coinTab = findViewById(R.id.coinTab);
        rewardTab = findViewById(R.id.rewardTab);
        findViewById(R.id.back).setOnClickListener(new NavigationClickListener(this, 1));
        coinTab.setOnClickListener(v -> showTab(coinTab, new CoinHistoryFragment()));
        rewardTab.setOnClickListener(v -> showTab(rewardTab, new RewardHistoryFragment()));
        showTab(coinTab, new CoinHistoryFragment());
    }

    void showTab(TextView tab, Fragment fragment) {
        // Both tabs are set on every call, so exactly one stays selected. Using replace rather
        // than add drops the previous fragment from the container.
        coinTab.setSelected(tab == coinTab);
        rewardTab.setSelected(tab == rewardTab);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
