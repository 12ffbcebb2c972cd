/*
 * Runs the scratch-card screen. onCreate lays a ScratchCard cover over cardLayout and asks the
 * backend for the scratch state (request 2, 1), handled by ScratchLoadCallback. Rubbing off enough
 * of the 10x10 cover calls onScratched. onScratched draws a random reward in the configured range,
 * shows it, disables the timer button and hands control to ScratchAdListener through an ad.
 * prepareScratch re-enables the button for the next card, and the cover's own grid and count are
 * cleared by reset.
 */
package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.DialogBinding;
import com.beingcoderz.seetube.R;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Arrays;
import java.util.Random;

import app.account.listeners.ActivityClickListener;
import app.account.listeners.ClickHandler;
import app.account.listeners.NavigationClickListener;
import app.listeners.ScratchAdListener;
import app.listeners.ScratchLoadCallback;
import network.ApiClient;
import network.ApiService;
import util.Constants;
import utils.AppUtils;
import utils.PrefManager;

/** Scratch cards: the revealed reward is claimed after an ad, then a cooldown. */
public class ScratchActivity extends Activity {
    public Context context;
    public Activity activity;
    public Binding binding;
    public ProgressDialog progressDialog;
    public PrefManager pref;
    public ScratchCard scratchView;
    /** The reward of the card on screen, between Constants.scratchMin and scratchMax. */
    public String currentReward;
    /**
     * A single Random per activity draws every reward.
     */
    private final Random random = new Random();

    public static final class Binding {
        public final TextView countText;
        public final TextView timerButton;
        public final View overlayLayout;
        public final TextView rewardText;
        public final FrameLayout cardLayout;

        Binding(Activity a) {
            countText = a.findViewById(R.id.countText);
            timerButton = a.findViewById(R.id.timerButton);
            overlayLayout = a.findViewById(R.id.overlayLayout);
            rewardText = a.findViewById(R.id.rewardText);
            cardLayout = a.findViewById(R.id.cardLayout);
        }
    }

    /** A grey cover over the card; rubbing away half of it reveals the card. */
    public static final class ScratchCard extends View {
        /**
         * The cover is a CELLS by CELLS grid, so 100 cells, and a touch marks the whole cell under
         * the finger.
         */
        static final int CELLS = 10;
        /**
         * Row-major order: the cell at column x and row y is at index y * CELLS + x.
         */
        final boolean[] scratched = new boolean[CELLS * CELLS];
        /**
         * Number of distinct cells scratched. Each cell is counted once.
         */
        int count;
        /**
         * Set when the threshold is reached, so onReveal runs only once per cover until reset.
         */
        boolean revealed;
        final Runnable onReveal;

        public ScratchCard(Context context, Runnable onReveal) {
            super(context);
            this.onReveal = onReveal;
        }

        /** A fresh cover. */
        public void reset() {
            // All three fields must be cleared, otherwise the next card would start already
            // revealed or partly scratched.
            Arrays.fill(scratched, false);
            count = 0;
            revealed = false;
            setVisibility(View.VISIBLE);
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A revealed card takes no more input. A zero width or height would make the cell math
            // below divide by zero. The event is still consumed.
            if (revealed || getWidth() == 0 || getHeight() == 0) {
                return true;
            }
            // Example: on a 500 px wide view, a touch at x = 260 maps to column 260 * 10 / 500 =
            // 5.
            int x = (int) (event.getX() * CELLS / getWidth());
            int y = (int) (event.getY() * CELLS / getHeight());
            // Touches that map outside the grid, such as column 10 or -1 from a drag past the
            // edge, are dropped. A cell that is already scratched is not counted again.
            if (x >= 0 && x < CELLS && y >= 0 && y < CELLS && !scratched[y * CELLS + x]) {
                scratched[y * CELLS + x] = true;
                count++;
                invalidate();
            }
            // Example: 50 of 100 cells scratched gives 50 * 2 >= 100, which reveals the card.
            if (count * 2 >= CELLS * CELLS) {
                revealed = true;
                // Hiding the cover exposes the card views underneath before onReveal runs.
                setVisibility(View.GONE);
                onReveal.run();
            }
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Cell size is computed as a float, so the last column reaches the right edge when the
            // width is not a multiple of 10.
            float w = getWidth() / (float) CELLS;
            float h = getHeight() / (float) CELLS;
            for (int i = 0; i < scratched.length; i++) {
                if (!scratched[i]) {
                    canvas.save();
                    // Column i % CELLS and row i / CELLS give the cell rectangle. Clipping and
                    // then filling paints only that cell, and save/restore removes the clip before
                    // the next one.
                    canvas.clipRect(i % CELLS * w, i / CELLS * h, (i % CELLS + 1) * w, (i / CELLS + 1) * h);
                    canvas.drawColor(Color.GRAY);
                    canvas.restore();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch);
        context = this;
        activity = this;
        pref = App.session;
        binding = new Binding(this);
        progressDialog = DialogBinding.progressDialog(this);
        // The cover reports its reveal through this method reference, so one ScratchCard serves
        // the whole activity and is reused through reset.
        scratchView = new ScratchCard(this, this::onScratched);
        // MATCH_PARENT stretches the cover over the whole of cardLayout, so touch coordinates map
        // across the full card.
        binding.cardLayout.addView(scratchView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        binding.timerButton.setOnClickListener(new NavigationClickListener(this, 5));
        findViewById(R.id.help).setOnClickListener(new ActivityClickListener(this, 8));
        findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 8));
        ApiClient.getClient().create(ApiService.class).postAction(AppUtils.buildRequest("", 2, 1)).enqueue(new ScratchLoadCallback(this));
    }

    /** The card is revealed: shows its reward, then an ad; closing the ad claims the reward. */
    public void onScratched() {
        // The draw is uniform over scratchMin to scratchMax inclusive. With 10 and 50, nextInt(41)
        // gives 0 to 40, so the reward is 10 to 50. If scratchMax is below scratchMin, the bound
        // clamps to 1 and the reward is always scratchMin.
        currentReward = String.valueOf(Constants.scratchMin + random.nextInt(Math.max(Constants.scratchMax - Constants.scratchMin, 0) + 1));
        binding.rewardText.setText("+" + currentReward);
        binding.overlayLayout.setVisibility(View.VISIBLE);
        // The timer button stays disabled until prepareScratch turns it back on.
        binding.timerButton.setEnabled(false);
        binding.timerButton.setText(currentReward);
        new StartAppAd(this).showAd(new ScratchAdListener(this));
    }

    /** Ready for the next card. */
    public static void prepareScratch(ScratchActivity a) {
        a.binding.overlayLayout.setVisibility(View.VISIBLE);
        a.binding.timerButton.setEnabled(true);
        a.binding.timerButton.setAlpha(1.0f);
        a.binding.timerButton.setText(a.getString(R.string.scratch_now));
    }
}
