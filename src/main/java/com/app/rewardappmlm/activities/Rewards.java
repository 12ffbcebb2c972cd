/*
 * Lists the rewards of one category and runs their redemption. onCreate requests the rewards for
 * the intent's "id" through RewardsCallback, which works on rewardList (shared with the adapter)
 * or calls onLoadFailed. A tap reaches onClick with the row position, and onClick refills the
 * single redeem dialog for that reward and binds a fresh RewardSubmitClickListener to its submit
 * button. redeem closes the dialog, posts the request and stores the returned coin balance on
 * success. showAlert is the single place that turns a result into an alert.
 */
package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.beingcoderz.seetube.R;

import java.util.ArrayList;
import java.util.List;

import adapters.RewardsAdapter;
import app.account.listeners.ActionClickListener;
import app.account.listeners.ActivityClickListener;
import app.account.listeners.ClickHandler;
import app.listeners.ActivityClickCallback;
import app.listeners.RewardSubmitClickListener;
import app.listeners.RewardsCallback;
import common.ClickDispatcher;
import model.RewardsResponse;
import models.ApiResponse;
import network.ApiClient;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;
import utils.PrefManager;

/**
 * Rewards of one category (extra "id"); a tapped reward opens the redeem dialog, where the user
 * enters the payout detail (RewardSubmitClickListener checks it and the coins).
 */
public class Rewards extends Activity {
    public Activity activity;
    public Context context;
    public Binding binding;
    public PrefManager pref;
    public List<RewardsResponse.RewardItem> rewardList = new ArrayList<>();
    public RewardsAdapter adapter;
    /**
     * Index into rewardList of the reward last opened in the dialog, written by onClick.
     */
    public int selectedPosition;
    public String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    /** The redeem dialog. */
    public Dialog dialog;
    public TextView dialogTitle;
    public EditText dialogInput;
    public View submitButton;

    /**
     * Holds the views of activity_rewards, looked up once. It must be built after setContentView,
     * otherwise findViewById finds nothing and the fields stay null.
     */
    public static final class Binding {
        public final LottieAnimationView loadingLayout;
        public final View contentLayout;
        public final View emptyLayout;
        public final RecyclerView recyclerView;

        Binding(Activity a) {
            loadingLayout = a.findViewById(R.id.loadingLayout);
            contentLayout = a.findViewById(R.id.contentLayout);
            emptyLayout = a.findViewById(R.id.emptyLayout);
            recyclerView = a.findViewById(R.id.recyclerView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        activity = this;
        context = this;
        binding = new Binding(this);
        pref = new PrefManager(this);
        adapter = new RewardsAdapter(this, rewardList);
        adapter.callback = new ActivityClickCallback(this, 1)::onClick;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(this, 7));
        findViewById(R.id.faq).setOnClickListener(new ClickHandler(this, 7));

        // One dialog is built here and reused for every reward. onClick only refills its title,
        // input and submit listener before each show.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_redeem);
        dialogTitle = dialog.findViewById(R.id.redeemTitle);
        dialogInput = dialog.findViewById(R.id.redeemInput);
        submitButton = dialog.findViewById(R.id.redeemButton);
        dialog.findViewById(R.id.redeemClose).setOnClickListener(new ActionClickListener(this, 9));
        dialog.findViewById(R.id.redeemCancel).setOnClickListener(new ClickDispatcher(this, 11));

        // Rewards are requested for the category id passed as the intent extra "id", and
        // RewardsCallback handles the reply asynchronously.
        ApiClient.getClient().create(ApiService.class).getRewards(getIntent().getStringExtra("id")).enqueue(new RewardsCallback(this));
    }

    /** No rewards (or no answer): the loader stops and the empty layout shows. */
    public static void onLoadFailed(Rewards rewards) {
        rewards.binding.loadingLayout.c();
        rewards.binding.loadingLayout.setVisibility(View.GONE);
        rewards.binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    /** A tapped reward: the redeem dialog asks for the detail its type needs (email, text or number). */
    public void onClick(View view, int position) {
        selectedPosition = position;
        RewardsResponse.RewardItem item = rewardList.get(position);
        String type = item.getInputType();
        dialogTitle.setText(item.getTitle());
        // The input is cleared because the dialog is shared, so text typed for an earlier reward
        // would otherwise remain.
        dialogInput.setText("");
        // Example: type "email" gives a text field with the email keyboard. Any type other than
        // "number" or "email" falls back to plain text. type must not be null, since equals is
        // called on it.
        dialogInput.setInputType(type.equals("number") ? InputType.TYPE_CLASS_NUMBER
                : type.equals("email") ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                : InputType.TYPE_CLASS_TEXT);
        // Each tap replaces the previous listener with one that carries this reward's type, its
        // coin cost parsed from text, and its id. A coins value that is not a number makes
        // parseInt throw here.
        submitButton.setOnClickListener(new RewardSubmitClickListener(this, dialogInput, type, Integer.parseInt(item.getCoins()), item.getId()));
        dialog.show();
    }

    /** Sends the redeem request; the backend takes the coins and records the request. */
    public void redeem(String detail, String rewardId) {
        // The dialog closes before the request starts, so the outcome is shown as an alert on the
        // activity itself.
        dialog.dismiss();
        ApiClient.getClient().create(ApiService.class).redeem(rewardId, detail).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Only a successful HTTP reply whose body code is "201" counts as redeemed. For
                // example, a 200 reply with code "400" goes to the error branch with the server's
                // message.
                if (response.isSuccessful() && response.body().getCode().equals("201")) {
                    // The balance returned by the backend replaces the locally stored coin count.
                    pref.setCoins(response.body().getBalance());
                    showAlert(response.body().getMessage(), "success");
                } else {
                    // For a reply that is not an HTTP success, the generic try-again text is shown
                    // instead of a body message.
                    showAlert(response.isSuccessful() ? response.body().getMessage() : getString(R.string.try_again_later), "error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                showAlert(getString(R.string.try_again_later), "error");
            }
        });
    }

    /** type "error" shows the message as an error, anything else as a success. */
    public void showAlert(String message, String type) {
        if (type.equals("error")) {
            AppUtils.showError(this, message);
        } else {
            AppUtils.showSuccess(this, message);
        }
    }
}
