/*
 * Tests CreatePromo, the form that PromoWeb's create button opens, with the demo user signed in on
 * a balance of 50. A submitted count costs twice its value: 20 shows 40 and 26 would cost 52.
 * Costs within the balance are charged on the backend and the promotion is listed. Non-numeric
 * counts, counts over 1000 and costs above the balance are refused on the screen. A missing title
 * is refused only by the backend.
 */
package com.app.rewardappmlm.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.Replies;
import com.app.rewardappmlm.activities.StoreList;
import com.app.rewardappmlm.offerwall.Served;
import com.beingcoderz.seetube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CreatePromoTest {
    private CreatePromo activity;

    @Before
    public void open() throws Exception {
        // Signing in gives the form its starting balance of 50.
        Served.signIn();
        // the form as PromoWeb's create button opens it
        PromoWeb web = Robolectric.buildActivity(PromoWeb.class).setup().get();
        web.findViewById(R.id.create).performClick();
        // The form is built from the intent PromoWeb started, so it gets the same extras the app
        // passes.
        activity = Robolectric.buildActivity(CreatePromo.class, shadowOf(web).getNextStartedActivity()).setup().get();
        activity.binding.titleInput.setText("My site");
        activity.binding.linkInput.setText("https://example.com/mine");
    }

    @After
    public void stop() {
        Backend.stop();
    }

    /**
     * Returns the latest toast, which may be an earlier one when this submit shows none.
     */
    private String submit(String count) {
        activity.countInput.setText(count);
        activity.findViewById(R.id.submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aPromotionWithinTheBalanceIsCreatedAndPaid() throws Exception {
        assertEquals(50, activity.coinBalance);
        submit("20");
        // A count of 20 costs 2 × 20 = 40.
        assertEquals("40", ((TextView) activity.findViewById(R.id.totalText)).getText().toString());
        // The dialog appears only after the backend replies.
        Replies.await(() -> activity.dialog.isShowing());
        assertEquals("Promotion created", ((TextView) activity.dialog.findViewById(R.id.message)).getText().toString());
        // The balance falls from 50 to 50 − 40 = 10, and the form, the session and the backend all
        // agree on it.
        assertEquals(10, activity.coinBalance);
        assertEquals("10", App.session.getBalance());
        assertEquals("10", Served.balance());
        assertEquals("My site", Served.api().getPromotions().execute().body().get(0).getTitle());

        // OK clears the form and closes the dialog
        activity.dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(activity.dialog.isShowing());
        assertEquals("", activity.binding.linkInput.getText().toString());
        assertEquals("0", activity.totalText.getText().toString());
    }

    @Test
    public void missingOrTooManyOrTooCostlyIsRefused() throws Exception {
        assertEquals(activity.getString(R.string.please_fill_details), submit("many"));
        // Counts above 1000 are refused, and the toast appends the limit to the message.
        assertEquals(activity.getString(R.string.max_promomtion_limit) + 1000, submit("1001"));
        assertFalse(activity.dialog.isShowing());

        // A count of 26 costs 52, which is more than 50, so the not-enough-coin dialog opens. Its
        // positive button leads to StoreList.
        submit("26");
        assertTrue(activity.dialog.isShowing());
        assertEquals(activity.getString(R.string.not_enough_coin), ((TextView) activity.dialog.findViewById(R.id.message)).getText().toString());
        activity.dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(activity.dialog.isShowing());
        assertEquals(StoreList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // no title: only the backend refuses it
        activity.binding.titleInput.setText("");
        // A count of 5 costs 10 and passes the screen's checks. The backend's refusal text then
        // arrives as a toast.
        submit("5");
        Replies.await(() -> "Fill in the title, link and count".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.progressDialog.isShowing());
        // The refused request leaves the backend balance at 50.
        assertEquals("50", Served.balance());
    }
}
