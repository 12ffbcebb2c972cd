/*
 * Tests DailyOffer against the backend with the demo user signed in. Two daily offers are served,
 * and the second row shows its progress as "0/100". Tapping a row opens a sheet whose start button
 * opens the offer's link and dismisses the sheet. A second sheet's submit button instead opens
 * SubmitDailyoffer with the offer's id. The FAQ button opens FaqActivity for the "daily" type.
 */
package com.app.rewardappmlm.offerwall.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.app.rewardappmlm.account.Replies;
import com.app.rewardappmlm.activities.FaqActivity;
import com.app.rewardappmlm.activities.SubmitDailyoffer;
import com.app.rewardappmlm.offerwall.Served;
import com.beingcoderz.seetube.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class DailyOfferTest {
    @After
    public void stop() {
        Backend.stop();
    }

    @Test
    public void tappedOfferOpensItsLinkOrItsProofScreen() throws Exception {
        Served.signIn();
        DailyOffer activity = Robolectric.buildActivity(DailyOffer.class).setup().get();
        // Both served offers must be laid out before a row can be clicked.
        Replies.await(() -> activity.binding.recyclerView.getChildCount() == 2);
        assertEquals("0/100", ((TextView) activity.binding.recyclerView.getChildAt(1).findViewById(R.id.install)).getText().toString());

        // The second row is used throughout. Its id, d2, is checked in the proof intent below.
        activity.binding.recyclerView.getChildAt(1).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Rate the app", ((TextView) sheet.findViewById(R.id.tvTitle)).getText().toString());
        sheet.findViewById(R.id.startoffer).performClick();
        assertFalse(sheet.isShowing());
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/rate", link.getDataString());

        // Each tap opens a new sheet, so the latest dialog is the fresh one.
        activity.binding.recyclerView.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Intent proof = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitDailyoffer.class.getName(), proof.getComponent().getClassName());
        assertEquals("d2", proof.getStringExtra("id"));

        activity.findViewById(R.id.faq).performClick();
        Intent faq = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("daily", faq.getStringExtra("type"));
    }
}
