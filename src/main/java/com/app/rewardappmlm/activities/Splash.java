package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.os.Bundle;

import com.beingcoderz.seetube.R;

public class Splash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }
}
