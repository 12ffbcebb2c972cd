package com.app.rewardappmlm.promo;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.rewardappmlm.App;
import com.beingcoderz.seetube.R;

import app.account.listeners.ActionClickListener;
import app.account.listeners.ActionClickListener2;
import app.account.listeners.ActivityClickListener;
import app.account.listeners.ClickHandler;
import common.ClickDispatcher;
import util.Constants;
import utils.PrefManager;

/**
 * Creates a promotion of the type in extra "type" ("web" or "video"): title, link and how many
 * visits; ClickHandler 13 checks the count against maxCount and its cost against the balance.
 */
public class CreatePromo extends Activity {
    public Activity activity;
    public Binding binding;
    /** The same field as binding.countInput. */
    public EditText countInput;
    public TextView totalText;
    public Dialog dialog;
    public ProgressDialog progressDialog;
    public PrefManager session;
    public String promoType;
    public int maxCount;
    public int costPerUnit;
    public int coinBalance;

    public static final class Binding {
        public final EditText titleInput;
        public final EditText linkInput;
        public final EditText countInput;

        Binding(Activity a) {
            titleInput = a.findViewById(R.id.titleInput);
            linkInput = a.findViewById(R.id.linkInput);
            countInput = a.findViewById(R.id.countInput);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_promo);
        activity = this;
        binding = new Binding(this);
        countInput = binding.countInput;
        totalText = findViewById(R.id.totalText);
        session = App.session;
        promoType = getIntent().getStringExtra("type");
        // ClickHandler 13 shows the limit from Constants.
        Constants.promotionLimit = App.settings.getPromotionLimit();
        maxCount = Constants.promotionLimit;
        costPerUnit = App.settings.getPromotionCost();
        coinBalance = session.getCoins();
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_promo);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                totalText.setText(String.valueOf(toInt(s.toString().trim()) * costPerUnit));
            }
        });
        findViewById(R.id.back).setOnClickListener(new ActionClickListener2(this, 13));
        findViewById(R.id.coins).setOnClickListener(new ActivityClickListener(this, 15));
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(this, 13));
    }

    /** Type 0 is a short note; type 1 (too few coins) is the dialog that offers the coin store. */
    public void showMessage(String message, int type) {
        if (type == 0) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return;
        }
        showDialog(message, getString(R.string.buy_coins));
        dialog.findViewById(R.id.positiveButton).setOnClickListener(new ActionClickListener(this, 18));
        dialog.findViewById(R.id.closeButton).setOnClickListener(new ClickDispatcher(this, 17));
    }

    /** Shows the dialog with this message and positive-button text; the caller sets the buttons' actions. */
    public void showDialog(String message, String positive) {
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        ((TextView) dialog.findViewById(R.id.positiveButton)).setText(positive);
        dialog.show();
    }

    /** The user's balance as the backend last sent it (saved in the session too). */
    public void setBalance(String balance) {
        session.setBalance(balance);
        coinBalance = session.getCoins();
    }

    /** The number in the text, 0 when there is none. */
    public static int toInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
