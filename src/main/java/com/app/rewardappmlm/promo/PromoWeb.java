package com.app.rewardappmlm.promo;

import android.app.Activity;
import android.os.Bundle;

import com.beingcoderz.seetube.R;

import app.account.listeners.ActionClickListener;
import app.account.listeners.NavigationClickListener;
import common.ClickDispatcher;

/** How a website promotion works; goes on to CreatePromo (type "web") or to the coin store. */
public class PromoWeb extends Activity {
    public static int INIT_FLAG;
    public Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_web);
        activity = this;
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 19));
        findViewById(R.id.create).setOnClickListener(new ClickDispatcher(this, 18));
        // NavigationClickListener takes every action outside 0-13 as PromoWeb's coin store.
        findViewById(R.id.coins).setOnClickListener(new NavigationClickListener(this, 14));
    }
}
