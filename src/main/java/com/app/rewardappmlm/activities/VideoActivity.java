/*
 * Lists videos fetched into a list shared with the adapter and TaskListCallback, opens a tapped
 * video's URL in another app and starts a 30-second VideoCountdownTimer. When the user comes back,
 * onResume shows the claim dialog if completed is true by then; otherwise it cancels the countdown
 * and asks for a full watch. Calls run in the order onClick, then the outside app, then onResume.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.DialogBinding;
import com.beingcoderz.seetube.R;

import java.util.ArrayList;
import java.util.List;

import adapters.GenericAdapter;
import app.account.listeners.ActivityClickListener;
import app.account.listeners.ClickHandler;
import app.listeners.ActivityClickCallback;
import app.listeners.VideoCountdownTimer;
import models.Offer;
import network.ApiClient;
import network.ApiService;
import utils.PrefManager;

/** Videos to watch: a video watched for its whole time is claimed and leaves the list. */
public class VideoActivity extends Activity {
    /** How long a video must be watched, in ms. */
    public static final long WATCH_TIME = 30000;
    public Context context;
    public PrefManager prefManager;
    public ProgressDialog progressDialog;
    /** Asks to claim the watched video. */
    public Dialog confirmDialog;
    public List<Offer> videos = new ArrayList<>();
    public GenericAdapter adapter;
    /** The video being watched: its row and id. */
    public int position;
    public String videoId;
    public CountDownTimer timer;
    /** The watch time of the current video has run out. */
    public boolean completed;
    public View emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        context = this;
        prefManager = App.session;
        progressDialog = DialogBinding.progressDialog(this);
        DialogBinding confirm = new DialogBinding(this).set(getString(R.string.task_video), getString(R.string.claim_msg), getString(R.string.claim), null);
        confirmDialog = confirm.dialog;
        confirm.firstButton.setOnClickListener(new ClickHandler(this, 11));
        emptyLayout = findViewById(R.id.emptyLayout);
        ((TextView) findViewById(R.id.back)).setText(R.string.task_video);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(this, 11));
        adapter = new GenericAdapter(this, videos);
        adapter.clickListener = new ActivityClickCallback(this, 2)::onClick;
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        loadVideos();
    }

    public void loadVideos() {
        // Each call appends to videos, so calling again without clearing the list repeats rows.
        ApiClient.getClient().create(ApiService.class).getVideos().enqueue(new TaskListCallback(context, videos, adapter, emptyLayout));
    }

    /** A row was tapped: opens the video and starts its watch time. */
    public void onClick(View view, int pos) {
        // A negative position, such as RecyclerView.NO_POSITION (-1) for a row that is no longer
        // bound, is ignored.
        if (pos < 0) {
            return;
        }
        position = pos;
        videoId = videos.get(pos).getId();
        // Reset before the new countdown so a finished earlier watch cannot mark this one as done.
        completed = false;
        // Only one countdown runs at a time: the earlier one is stopped before it is replaced.
        if (timer != null) {
            timer.cancel();
        }
        timer = new VideoCountdownTimer(this, WATCH_TIME).start();
        // Hands the URL to whatever app handles ACTION_VIEW; this activity pauses, and onResume
        // runs when the user returns.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videos.get(pos).getUrl())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also true on the first onResume after onCreate, before any row was tapped.
        if (videoId == null) {
            return;
        }
        if (completed) {
            // Cleared first so that later resumes do not show the dialog again.
            completed = false;
            confirmDialog.show();
        } else if (timer != null) {
            // came back before the end: this watch does not count
            timer.cancel();
            // Nulled so that a further resume neither cancels again nor shows the toast twice.
            timer = null;
            Toast.makeText(context, getString(R.string.watch_full), Toast.LENGTH_SHORT).show();
        }
    }
}
