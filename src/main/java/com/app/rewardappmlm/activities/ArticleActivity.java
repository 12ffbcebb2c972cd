/*
 * Runs the article task. onCreate builds the claim dialog and the list, then loadArticles asks the
 * backend, and TaskListCallback receives articleList, the adapter and the empty view. A row tap
 * goes to onClick, which records selectedPosition and articleId, restarts the single countdown and
 * opens the article's URL in another app. When ArticleCountdownTimer ends, completeArticle shows
 * the claim dialog, whose button is wired to ActionClickListener 6.
 */
package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.DialogBinding;
import com.beingcoderz.seetube.R;

import java.util.ArrayList;
import java.util.List;

import adapters.ItemAdapter;
import app.account.listeners.ActionClickListener;
import app.account.listeners.ActivityClickListener;
import app.listeners.ActivityClickCallback;
import app.listeners.ArticleCountdownTimer;
import models.Offer;
import network.ApiClient;
import network.ApiService;
import utils.PrefManager;

/** Articles to read: an article read for its whole time can be claimed and leaves the list. */
public class ArticleActivity extends Activity {
    /** How long an article must be read, in ms. */
    public static final long READ_TIME = 30000;
    public Context context;
    public PrefManager session;
    public ProgressDialog progressDialog;
    /** Asks to claim the read article. */
    public Dialog confirmDialog;
    /**
     * The same list object is given to the adapter and to TaskListCallback, so it must be changed
     * in place, never replaced.
     */
    public List<Offer> articleList = new ArrayList<>();
    public ItemAdapter adapter;
    /** The article being read: its row and id. */
    public int selectedPosition;
    public String articleId;
    public CountDownTimer countDownTimer;
    public boolean timerFinished;
    public View emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        context = this;
        session = App.session;
        progressDialog = DialogBinding.progressDialog(this);
        // Built once and reused for every article, so its text is the same whichever article was
        // read.
        DialogBinding confirm = new DialogBinding(this).set(getString(R.string.task_article), getString(R.string.claim_msg), getString(R.string.claim), null);
        confirmDialog = confirm.dialog;
        confirm.firstButton.setOnClickListener(new ActionClickListener(this, 6));
        emptyLayout = findViewById(R.id.emptyLayout);
        ((TextView) findViewById(R.id.back)).setText(R.string.task_article);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(this, 5));
        adapter = new ItemAdapter(this, articleList);
        adapter.clickListener = new ActivityClickCallback(this, 0)::onClick;
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        loadArticles();
    }

    public void loadArticles() {
        ApiClient.getClient().create(ApiService.class).getArticles().enqueue(new TaskListCallback(context, articleList, adapter, emptyLayout));
    }

    /** A row was tapped: opens the article and starts its reading time. */
    public void onClick(View view, int pos) {
        // A position below zero, such as RecyclerView.NO_POSITION (-1), has no row to read, so it
        // is ignored before the list is indexed.
        if (pos < 0) {
            return;
        }
        selectedPosition = pos;
        articleId = articleList.get(pos).getId();
        timerFinished = false;
        // Only one countdown may run. An older one left going could end early and offer the claim
        // for the article tapped later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Started before leaving for the article, so the 30000 ms (30 s) count runs while the
        // other app is in front.
        countDownTimer = new ArticleCountdownTimer(this, READ_TIME).start();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(articleList.get(pos).getUrl())));
    }

    /** The reading time is over: offers the claim. */
    public void completeArticle() {
        // The timer can end after this screen is closing. Showing a dialog on a finishing activity
        // can fail, so the claim is skipped then.
        if (!isFinishing()) {
            confirmDialog.show();
        }
    }
}
