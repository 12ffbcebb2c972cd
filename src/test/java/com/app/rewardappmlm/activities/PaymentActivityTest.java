/*
 * Drives the coin store and the payment screen under Robolectric with a paused main looper,
 * against a backend signed in before each test and stopped after it. Most tests go through
 * openFirstPack, which waits for the store list, taps the first pack's buy button and builds a
 * PaymentActivity from the intent that tap started, so each payment test begins on the coins_1000
 * pack. The tests then press the Play, UPI, transfer and WhatsApp routes, feed billing and UPI
 * results straight into the activity's callbacks, and read outcomes from toasts, the shared result
 * dialog and the session's coin count.
 */
package com.app.rewardappmlm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.Replies;
import com.app.rewardappmlm.offerwall.Served;
import com.beingcoderz.seetube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.Backend;
import util.Constants;

/** The coin packs, and paying for one by Play Billing (unpaid here), UPI, bank transfer or WhatsApp. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PaymentActivityTest {
    @Before
    public void start() throws Exception {
        Served.signIn();
    }

    @After
    public void stop() {
        Backend.stop();
    }

    /** The store list, then the payment screen its first pack's buy button opens. */
    private static PaymentActivity openFirstPack() throws Exception {
        StoreList store = Robolectric.buildActivity(StoreList.class).setup().get();
        // The list layout turns visible once the pack reply has been applied, so counting items
        // before this wait could see an empty list.
        Replies.await(() -> store.binding.listLayout.getVisibility() == View.VISIBLE);
        assertEquals(2, store.items.size());
        assertEquals("Coins are added right after payment.", Constants.storeInfo);
        // Child 0 is the first bound row, which must be the coins_1000 pack; the click only
        // records the started intent, which the shadow hands back next.
        store.binding.recyclerView.getChildAt(0).findViewById(R.id.buy).performClick();
        Intent opened = shadowOf(store).getNextStartedActivity();
        assertEquals("coins_1000", opened.getStringExtra("productID"));
        // Building from the store's own intent means the payment screen receives the productID
        // extra exactly as a real launch would.
        return Robolectric.buildActivity(PaymentActivity.class, opened).setup().get();
    }

    private static String message(PaymentActivity payment) {
        // The same dialog is reused for UPI, transfer and purchase outcomes, so this reads
        // whichever message was set last.
        return ((TextView) payment.dialogBinding.message).getText().toString();
    }

    @Test
    public void aPackIsPaidForByPlayUpiTransferOrWhatsapp() throws Exception {
        PaymentActivity payment = openFirstPack();
        assertEquals("₹79", ((TextView) payment.findViewById(R.id.packPrice)).getText().toString());

        // With the billing client not connected, the Play button only reports the unavailable
        // service in a toast.
        payment.findViewById(R.id.payPlay).performClick();
        assertEquals("Error Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
        // a connected client looks the pack up; the Play stand-in has no such product, so nothing is bought
        payment.billingClient.d = 2;
        payment.findViewById(R.id.payPlay).performClick();
        assertEquals("Purchase Item coins_1000 not Found", ShadowToast.getTextOfLatestToast());

        // No installed activity answers the UPI intent here, so the dialog reports the missing app
        // instead of launching one.
        payment.findViewById(R.id.payUpi).performClick();
        assertTrue(payment.dialog.isShowing());
        assertEquals("No UPI app found, please install one to continue", message(payment));
        // Closing has to dismiss the dialog so the transfer press below can reuse it with new
        // content.
        payment.dialogBinding.closeButton.performClick();
        assertFalse(payment.dialog.isShowing());

        payment.findViewById(R.id.payTransfer).performClick();
        assertEquals(payment.getString(R.string.transfer_detail), payment.dialogBinding.title.getText().toString());
        assertTrue(message(payment).contains("Account"));
        // The contact button closes the transfer dialog and opens a WhatsApp link whose phone
        // parameter is the settings' number.
        payment.dialogBinding.contactButton.performClick();
        assertFalse(payment.dialog.isShowing());
        assertTrue(shadowOf(payment).getNextStartedActivity().getDataString().contains("phone=" + App.settings.getWhatsappNumber()));

        payment.findViewById(R.id.faq).performClick();
        assertEquals("coinstore", shadowOf(payment).getNextStartedActivity().getStringExtra("type"));
        payment.findViewById(R.id.back).performClick();
        assertTrue(payment.isFinishing());
    }

    @Test
    public void theUpiAnswerDecidesPaidOrFailed() throws Exception {
        PaymentActivity payment = openFirstPack();
        payment.findViewById(R.id.payUpi).performClick();
        // Request code 2 carries the UPI answer; a SUCCESS status in the response extra leads to
        // the credit awaited next.
        payment.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=7&Status=SUCCESS"));
        Replies.await(() -> App.session.getCoins() == 1050);
        assertEquals(payment.getString(R.string.payment_success), payment.dialogBinding.title.getText().toString());
        // A cancelled result with no data turns the same dialog into the payment error.
        payment.onActivityResult(2, Activity.RESULT_CANCELED, null);
        assertEquals(payment.getString(R.string.payment_error), payment.dialogBinding.title.getText().toString());
    }

    @Test
    public void aBoughtPackIsCreditedOncePerPurchase() throws Exception {
        PaymentActivity payment = openFirstPack();
        // The same token is delivered twice below; only the first delivery may credit the pack.
        Purchase purchase = new Purchase("{\"purchaseToken\":\"token-1\",\"purchaseState\":1}", "");
        payment.onPurchasesUpdated(a3.p_2.g, Collections.singletonList(purchase));
        Replies.await(() -> App.session.getCoins() == 1050);
        // Dismissing first lets the wait below detect the dialog raised by the second delivery.
        payment.dialog.dismiss();
        payment.onPurchasesUpdated(a3.p_2.g, Collections.singletonList(purchase));
        Replies.await(payment.dialog::isShowing);
        assertEquals(payment.getString(R.string.payment_error), payment.dialogBinding.title.getText().toString());
        // An unchanged balance shows the repeated token was refused rather than credited twice.
        assertEquals(1050, App.session.getCoins());

        a3.e_2 cancelled = new a3.e_2();
        cancelled.a = 1;
        // A result with a null purchase list ends in the cancelled message, not a credit.
        payment.onPurchasesUpdated(cancelled, null);
        assertEquals(payment.getString(R.string.payment_cancelled), message(payment));
    }

    @Test
    public void noAnswerShowsTheStoreError() throws Exception {
        // Stopping the backend before the store opens leaves its request unanswered, which the
        // store shows as the error layout with the spinner hidden.
        Backend.stop();
        StoreList store = Robolectric.buildActivity(StoreList.class).setup().get();
        Replies.await(() -> store.binding.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, store.binding.progressBar.getVisibility());
        store.findViewById(R.id.back).performClick();
        assertTrue(store.isFinishing());
    }
}
