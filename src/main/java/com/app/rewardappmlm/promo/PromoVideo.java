/*
 * Shows the video-promotion info layout and binds its back, create and coins buttons to three
 * different listener classes, each built with this activity and a number.
 */
package com.app.rewardappmlm.promo;

import android.app.Activity;
import android.os.Bundle;

import com.beingcoderz.seetube.R;

import app.account.listeners.ActionClickListener2;
import app.account.listeners.ActivityClickListener;
import app.account.listeners.ClickHandler;

/** How a video promotion works; goes on to CreatePromo (type "video") or to the coin store. */
public class PromoVideo extends Activity {
    public Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_video);
        activity = this;
        findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 14));
        findViewById(R.id.create).setOnClickListener(new ActivityClickListener(this, 16));
        findViewById(R.id.coins).setOnClickListener(new ActionClickListener2(this, 14));
    }
}
