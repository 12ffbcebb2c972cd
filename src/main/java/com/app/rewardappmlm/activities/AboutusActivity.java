package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.beingcoderz.seetube.R;

import app.account.listeners.ActionClickListener2;
import app.account.listeners.ActivityClickListener;
import app.account.listeners.ClickHandler;
import app.account.listeners.NavigationClickListener;
import common.ClickDispatcher;
import utils.AppUtils;

/** About the app: the help and info pages open here, the about page and website in the browser. */
public class AboutusActivity extends Activity {
    public Activity activity;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        activity = this;
        webView = findViewById(R.id.webView);
        findViewById(R.id.about).setOnClickListener(new NavigationClickListener(this, 4));
        findViewById(R.id.helpPage).setOnClickListener(new ActivityClickListener(this, 4));
        findViewById(R.id.infoPage).setOnClickListener(new ActionClickListener2(this, 5));
        findViewById(R.id.website).setOnClickListener(new ClickHandler(this, 5));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 7));
    }

    /** Shows the page in this screen. */
    public void openPage(String url) {
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    /** Opens the link in the browser. */
    public void openLink(String url) {
        AppUtils.openUrl(activity, url);
    }
}
