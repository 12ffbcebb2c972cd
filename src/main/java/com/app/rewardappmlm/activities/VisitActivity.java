/*
 * Loads the URL from the "url" extra in an in-app WebView with JavaScript on and may show an info
 * dialog. On close it sends one action request for that URL and then finishes.
 */
package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.DialogBinding;
import com.beingcoderz.seetube.R;

import app.account.listeners.ActionClickListener2;
import app.listeners.VisitCallback;
import common.ClickDispatcher;
import network.ApiClient;
import network.ApiService;
import util.Constants;
import utils.AppUtils;
import utils.PrefManager;

/** Plays a game page (extra "url"); closing it claims the visit reward of that page. */
public class VisitActivity extends Activity {
    public PrefManager prefManager;
    /** How the visit task pays (the games list's info). */
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit);
        prefManager = App.session;
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.close).setOnClickListener(new ClickDispatcher(this, 14));
        DialogBinding info = new DialogBinding(this).set(getString(R.string.games), Constants.gameInfo, getString(R.string.ok), null);
        dialog = info.dialog;
        info.firstButton.setOnClickListener(new ActionClickListener2(this, 11));
        // The dialog is built every time but shown only when Constants.gameInfo is set.
        if (Constants.gameInfo != null) {
            dialog.show();
        }
    }

    /** The close button: claims the visit of this game and leaves. */
    public static void handleVisitClick(VisitActivity activity) {
        // The request is queued to run asynchronously and the activity finishes right away, so
        // VisitCallback, which receives the activity itself, may run after the screen has closed.
        ApiClient.getClient().create(ApiService.class).postAction(AppUtils.buildRequest(activity.getIntent().getStringExtra("url"), 5, 0)).enqueue(new VisitCallback(activity));
        activity.finish();
    }
}
