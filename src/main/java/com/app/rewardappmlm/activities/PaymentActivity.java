/*
 * Buys one coin pack in one of three ways. onCreate reads the pack's extras and the payment
 * settings from App.settings, shows the price, creates the message dialog and billingClient, and
 * wires each payment button to a listener class. A Play purchase runs through purchase,
 * querySkuDetails and BillingLauncher, then ends in onPurchasesUpdated. A UPI payment returns
 * through onActivityResult with request code 2. Both routes credit coins through creditCoins, and
 * showMessage shows its server reply as well as every failure.
 */
package com.app.rewardappmlm.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.app.rewardappmlm.App;
import com.beingcoderz.seetube.R;

import java.util.Collections;
import java.util.List;

import app.account.listeners.ActionClickListener2;
import app.listeners.BillingLauncher;
import app.listeners.BillingStartClickListener;
import app.listeners.CoinStoreClickListener;
import app.listeners.MultiTypeCallback;
import app.listeners.TransferDialogClickListener;
import app.listeners.UpiPayClickListener;
import models.ApiResponse;
import network.ApiClient;
import network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.Constants;
import utils.PrefManager;

/**
 * Pays for one coin pack (extras from CoinStoreAdapter.openPayment): Google Play Billing, a UPI
 * app, or a bank transfer / WhatsApp contact with the details from the app settings.
 */
public class PaymentActivity extends Activity implements PurchasesUpdatedListener {
    /** Payment screens opened so far. */
    public static int counter;
    /** Last UPI outcome: 0 none, 1 paid, 2 failed or cancelled. */
    public static int status;
    public Activity activity;
    public PaymentActivity context;
    public a3.b_2 billingClient;
    public String productId;
    public String amount;
    public String upiId;
    public String payeeName;
    public String transactionId;
    public String transferDetails;
    public String whatsappNumber;
    public Dialog dialog;
    public DialogBinding dialogBinding;

    /** The message dialog (layout dialog_payment). */
    public static final class DialogBinding {
        public final TextView title;
        public final View icon;
        public final View message;
        public final TextView closeButton;
        public final TextView contactButton;

        DialogBinding(Dialog d) {
            title = d.findViewById(R.id.paymentDialogTitle);
            icon = d.findViewById(R.id.paymentDialogIcon);
            message = d.findViewById(R.id.paymentDialogMessage);
            closeButton = d.findViewById(R.id.paymentDialogClose);
            contactButton = d.findViewById(R.id.paymentDialogContact);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        activity = this;
        context = this;
        Intent intent = getIntent();
        // The key is "productID" with that capital ID, not "id"; the extra "id" is read separately
        // by creditCoins.
        productId = intent.getStringExtra("productID");
        // UPI pays in rupees.
        amount = intent.getStringExtra("amount_inr");
        upiId = App.settings.getUpiId();
        payeeName = App.settings.getPayeeName();
        transferDetails = App.settings.getTransferDetails();
        whatsappNumber = App.settings.getWhatsappNumber();
        ((TextView) findViewById(R.id.packTitle)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.packCoins)).setText(intent.getStringExtra("coin"));
        ((TextView) findViewById(R.id.packPrice)).setText(App.settings.getCountryCode().equalsIgnoreCase("IN")
                ? "₹" + amount : "$" + intent.getStringExtra("amount"));
        // The note the store list came with.
        ((TextView) findViewById(R.id.storeInfo)).setText(Constants.storeInfo);

        // The content is set before DialogBinding is built, because its constructor only looks
        // views up and would get null without a layout.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_payment);
        dialogBinding = new DialogBinding(dialog);
        billingClient = new a3.b_2(true, this, this);

        findViewById(R.id.back).setOnClickListener(new ActionClickListener2(this, 8));
        // CoinStoreClickListener serves both the FAQ button (0) and the WhatsApp button (1), each
        // with its own number.
        findViewById(R.id.faq).setOnClickListener(new CoinStoreClickListener(this, 0));
        findViewById(R.id.payPlay).setOnClickListener(new BillingStartClickListener(this, 0));
        findViewById(R.id.payUpi).setOnClickListener(new UpiPayClickListener(this, 0));
        findViewById(R.id.payTransfer).setOnClickListener(new TransferDialogClickListener(this, 0));
        findViewById(R.id.payWhatsapp).setOnClickListener(new CoinStoreClickListener(this, 1));
    }

    /** A connected client: look the product up, then BillingLauncher starts the buy flow. */
    public void purchase(String productId) {
        querySkuDetails(productId);
    }

    public void querySkuDetails(String productId) {
        // A one-item list holding only this pack's id, queried as the one-time type "inapp".
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList(productId)).setType("inapp").build();
        // BillingLauncher is bound to this activity and productId, and its launchPurchaseFlow
        // method is passed as the listener that takes the query result.
        billingClient.querySkuDetailsAsync(params, new BillingLauncher(this, productId, 0)::launchPurchaseFlow);
    }

    /**
     * Outcome of a buy flow: each bought pack is acknowledged and its coins credited by the backend;
     * a failure or a cancel is shown. The Play Store stand-in only ever reports failures.
     */
    @Override
    public void onPurchasesUpdated(a3.e_2 result, List purchases) {
        // The loop runs only when result.a is 0 and a list came back. Any other result, or a null
        // list, falls through to the message below.
        if (result.a == 0 && purchases != null) {
            for (Object item : purchases) {
                Purchase purchase = (Purchase) item;
                // Purchase state 1 is PURCHASED in Play Billing. A pending purchase (2) is passed
                // over, so no coins are credited before it is paid.
                if (purchase.getPurchaseState() == 1) {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), MultiTypeCallback.TYPE_0::handleResult);
                    // The credit is requested right after the acknowledgement is sent, without
                    // waiting for its result.
                    creditCoins(purchase.getPurchaseToken());
                }
            }
            // Returning here keeps the error message out of the success path; the message shown
            // then comes from creditCoins' reply.
            return;
        }
        // Example: a result.a of 1 shows payment_cancelled alone; any other value shows
        // payment_failed, a space and result.b.
        showMessage(result.a == 1 ? getString(R.string.payment_cancelled) : getString(R.string.payment_failed) + " " + result.b, true);
        // Must come after showMessage, which installs its own close handler; set earlier, this one
        // would be overwritten.
        dialogBinding.closeButton.setOnClickListener(new BillingStartClickListener(this, 1));
    }

    /** The backend adds the pack's coins (extra "id") once per purchase token. */
    void creditCoins(String purchaseToken) {
        ApiClient.getClient().create(ApiService.class).buyCoins(getIntent().getStringExtra("id"), purchaseToken).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A "201" reply stores the new balance through a fresh PrefManager and shows the
                // server message as a success; anything else shows as an error.
                if (response.isSuccessful() && response.body().getCode().equals("201")) {
                    new PrefManager(PaymentActivity.this).setCoins(response.body().getBalance());
                    showMessage(response.body().getMessage(), false);
                } else {
                    // An HTTP error has no parsed body, so the generic try-again text is shown
                    // instead of a server message.
                    showMessage(response.isSuccessful() ? response.body().getMessage() : getString(R.string.try_again_later), true);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                showMessage(getString(R.string.try_again_later), true);
            }
        });
    }

    /** The UPI app's answer (request 2): "Status=SUCCESS" in its response means paid, and the backend credits the pack once per transaction. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 2) {
            return;
        }
        // A null data intent gives a null response, which counts as a failure (status 2).
        String response = data == null ? null : data.getStringExtra("response");
        // The check ignores case: a response such as "txnId=T1&Status=SUCCESS" lower-cases to
        // contain "status=success" and gives 1; any other text gives 2.
        status = response != null && response.toLowerCase().contains("status=success") ? 1 : 2;
        if (status == 1) {
            // The UPI transactionId takes the place of the Play purchase token, so both payment
            // routes share one credit call.
            creditCoins(transactionId);
        } else {
            showMessage(getString(R.string.payment_failed) + " " + transactionId, true);
        }
    }

    /** Shows the message dialog with only its close button. */
    public void showMessage(String message, boolean error) {
        dialogBinding.title.setText(getString(error ? R.string.payment_error : R.string.payment_success));
        ((TextView) dialogBinding.message).setText(message);
        // Reset on every call, so a contact button or close handler set for an earlier message
        // never carries over.
        dialogBinding.contactButton.setVisibility(View.GONE);
        dialogBinding.closeButton.setText(getString(R.string.close));
        dialogBinding.closeButton.setOnClickListener(new UpiPayClickListener(this, 1));
        dialog.show();
    }
}
