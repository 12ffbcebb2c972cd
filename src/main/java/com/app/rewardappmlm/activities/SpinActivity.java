/*
 * Runs the lucky-wheel screen. onCreate wires the spin button through ActionClickListener2 and
 * loads the spin state (request 2, 0) into SpinBalanceCallback. Wheel.rotateTo animates the image
 * onto a slot and calls onSpinStopped when the animation ends. onSpinStopped posts result as a
 * claim (request 1, 0) to SpinClaimCallback, and prepareSpin re-enables the button. The public
 * flags isSpinning and isTimerRunning carry the state between these steps.
 */
package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.DialogBinding;
import com.beingcoderz.seetube.R;

import app.account.listeners.ActionClickListener;
import app.account.listeners.ActionClickListener2;
import app.account.listeners.NavigationClickListener;
import app.listeners.SpinBalanceCallback;
import app.listeners.SpinClaimCallback;
import network.ApiClient;
import network.ApiService;
import utils.AppUtils;
import utils.PrefManager;

/** The lucky wheel: a spin lands on a slot, the slot is claimed, then a cooldown. */
public class SpinActivity extends Activity {
    public Context context;
    public Activity activity;
    public Binding binding;
    public ProgressDialog progressDialog;
    public PrefManager pref;
    public Wheel wheel;
    /** The slot (1-8) the running spin lands on. */
    public String result;
    /**
     * Cleared in onSpinStopped once the wheel comes to rest.
     */
    public boolean isSpinning;
    /**
     * Set while the claim is pending and cleared again by prepareSpin.
     */
    public boolean isTimerRunning;

    public static final class Binding {
        public final TextView countText;
        public final TextView timerButton;
        public final Button spinButton;

        Binding(Activity a) {
            countText = a.findViewById(R.id.countText);
            timerButton = a.findViewById(R.id.timerButton);
            spinButton = a.findViewById(R.id.spinButton);
        }
    }

    /** The wheel picture of 8 slots; rotateTo turns it five times round and stops on the slot. */
    public static final class Wheel {
        public final ImageView view;
        public final SpinActivity activity;

        Wheel(ImageView view, SpinActivity activity) {
            this.view = view;
            this.activity = activity;
        }

        public void rotateTo(int slot) {
            // The current rotation is cut back to a whole turn. For example, 1935 degrees becomes
            // 1935 - 135 = 1800, so only the added angle decides where the wheel stops.
            float start = view.getRotation() - view.getRotation() % 360;
            // Adds five full turns plus (8 - slot) * 45 degrees. Slot 3 ends at start + 1800 +
            // 225, and slot 8 ends on a whole turn. After 3 s the end action calls onSpinStopped.
            view.animate().rotation(start + 5 * 360 + (8 - slot) * 45).setDuration(3000).withEndAction(activity::onSpinStopped);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        context = this;
        activity = this;
        pref = App.session;
        binding = new Binding(this);
        progressDialog = DialogBinding.progressDialog(this);
        wheel = new Wheel(findViewById(R.id.wheel), this);
        binding.spinButton.setOnClickListener(new ActionClickListener2(this, 9));
        findViewById(R.id.help).setOnClickListener(new ActionClickListener(this, 10));
        findViewById(R.id.back).setOnClickListener(new NavigationClickListener(this, 6));
        ApiClient.getClient().create(ApiService.class).postAction(AppUtils.buildRequest("", 2, 0)).enqueue(new SpinBalanceCallback(this));
    }

    /** The wheel stopped: claims the slot it landed on. */
    public void onSpinStopped() {
        isSpinning = false;
        isTimerRunning = true;
        // The check keeps the progress dialog from being shown a second time if it is already up.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // result is sent as the claimed slot, so it must already hold the landed slot when the
        // animation ends.
        ApiClient.getClient().create(ApiService.class).postAction(AppUtils.buildRequest(result, 1, 0)).enqueue(new SpinClaimCallback(this));
    }

    /** Ready for the next spin. */
    public static void prepareSpin(SpinActivity a) {
        a.isTimerRunning = false;
        a.binding.spinButton.setEnabled(true);
        a.binding.spinButton.setAlpha(1.0f);
        a.binding.timerButton.setText(a.getString(R.string.spin_ready));
    }
}
