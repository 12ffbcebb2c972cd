/*
 * Tests CpaOffer, whose CPI and offers tabs list offers from the backend. Starting a CPI offer
 * opens its link and, after three seconds of main-looper time, claims it. The claimed offer leaves
 * the list and its reward reaches the backend balance. When fewer than five offers remain, the
 * list is cleared and reloaded from the backend. Without a backend answer, each tab shows its own
 * empty layout.
 */
package com.app.rewardappmlm.offerwall.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rewardappmlm.account.Replies;
import com.app.rewardappmlm.offerwall.Served;
import com.beingcoderz.seetube.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CpaOfferTest {
    @After
    public void stop() {
        Backend.stop();
    }

    private static RecyclerView list(CpaOffer activity) {
        // The list is found by id on each call, so it always reads the views currently attached.
        return activity.findViewById(R.id.recyclerView);
    }

    /** Opens the sheet of the first CPI offer, starts it and lets the 3 s claim run. */
    private static Intent startFirstOffer(CpaOffer activity) throws Exception {
        list(activity).getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.startoffer).performClick();
        // Pressing start dismisses the sheet before the link is opened.
        assertFalse(sheet.isShowing());
        Intent link = shadowOf(activity).getNextStartedActivity();
        // Advances the main looper's clock by three seconds so the delayed claim runs without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return link;
    }

    @Test
    public void cpiOfferOpensItsLinkIsClaimedAndBelowFiveTheListReloads() throws Exception {
        Served.signIn();
        CpaOffer activity = Robolectric.buildActivity(CpaOffer.class).setup().get();
        // Six CPI offers are served. The wait ends once all six rows are laid out.
        Replies.await(() -> list(activity).getChildCount() == 6);
        list(activity).getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("cpi 1", ((TextView) sheet.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("10", ((TextView) sheet.findViewById(R.id.get)).getText().toString());
        // The sheet is dismissed because startFirstOffer opens it again and checks that it is
        // showing.
        sheet.dismiss();

        Intent link = startFirstOffer(activity);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // url & params, the settings' suffix, the id under the name of offer type 1, then the advertising id
        assertTrue(link.getDataString(), link.getDataString().startsWith("https://example.com/cpi/1&pub=1&source=app&offerid=c1&gaid="));
        // The claimed offer is removed, going from 6 rows to 5.
        Replies.await(() -> list(activity).getChildCount() == 5);
        // The 10-coin reward added to the signed-in user's 50 gives 60 on the backend.
        assertEquals("60", Served.balance());
        assertEquals("cpi 2", ((TextView) list(activity).getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        startFirstOffer(activity);
        // 4 left: cleared and reloaded from the backend, not appended to the 4 shown
        Replies.await(() -> "cpi 3".equals(((TextView) list(activity).getChildAt(0).findViewById(R.id.tvTitle)).getText().toString()));
        // Waits for any further replies. Appending instead of clearing would leave 4 + 4 = 8 rows,
        // so the count of 4 shows the list was replaced.
        Served.settle();
        assertEquals(4, list(activity).getChildCount());
    }

    @Test
    public void noAnswerShowsEachTabsEmptyLayout() throws Exception {
        // No signIn is done, so nothing answers the list requests.
        CpaOffer activity = Robolectric.buildActivity(CpaOffer.class).setup().get();
        Replies.await(() -> activity.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE);
        // The CPI tab's empty layout is kept so the offers tab's layout can be told apart from it.
        View cpiEmpty = activity.findViewById(R.id.emptyLayout);
        activity.findViewById(R.id.tabOffers).performClick();
        // The offers tab must show a different empty-layout view, and that view must be visible.
        Replies.await(() -> activity.findViewById(R.id.emptyLayout) != cpiEmpty && activity.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.animationView).getVisibility());
    }

    @Test
    public void offersTabListsThePlainOffers() throws Exception {
        Served.signIn();
        CpaOffer activity = Robolectric.buildActivity(CpaOffer.class).setup().get();
        // Switching tabs before any load makes the offers tab's request fill the list.
        activity.findViewById(R.id.tabOffers).performClick();
        Replies.await(() -> list(activity).getChildCount() == 6);
        assertEquals("offer 1", ((TextView) list(activity).getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }
}
