/*
 * Robolectric tests of the promotion screen and the screens it opens. The first test signs in,
 * creates a video promotion with a total of 20 through the served API and builds Promote. It waits
 * for the promotion's row, then follows each button by clicking it and reading the intent that
 * click started. The second test feeds rows straight into the screen's list and adapter. The
 * backend is stopped after each test.
 */
package com.app.rewardappmlm.promo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.rewardappmlm.account.Replies;
import com.app.rewardappmlm.activities.FaqActivity;
import com.app.rewardappmlm.activities.StoreList;
import com.app.rewardappmlm.offerwall.Served;
import com.beingcoderz.seetube.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import com.google.gson.Gson;
import java.util.Arrays;
import model.DailyOfferItem;

@RunWith(RobolectricTestRunner.class)
public class PromoteTest {
    @After
    public void stop() {
        // @After runs even when the test fails, so the backend is stopped at the end of every
        // test.
        Backend.stop();
    }

    /** Clicks the view and returns the screen it starts. */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Robolectric takes the oldest started intent off its queue, so each tap reads the intent
        // of its own click. A click that starts nothing yields null, and the caller's getComponent
        // then throws.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void promotionsShowTheirProgressAndEachKindLeadsToItsForm() throws Exception {
        Served.signIn();
        // No one has acted on the new promotion, so its row must read 0 of the 20 given as the
        // last argument.
        Served.api().createPromotion(com.app.rewardappmlm.App.session.getUserId(), "video", "My channel", "https://example.com/v", null, "20").execute();
        Promote promote = Robolectric.buildActivity(Promote.class).setup().get();
        // The list fills in after the screen is built, so the assertions below wait until exactly
        // one row exists.
        Replies.await(() -> promote.recyclerView.getChildCount() == 1);
        assertEquals("0/20", ((TextView) promote.recyclerView.getChildAt(0).findViewById(R.id.install)).getText().toString());
        assertEquals(promote.getString(R.string.active), ((TextView) promote.recyclerView.getChildAt(0).findViewById(R.id.status)).getText().toString());

        Intent web = tap(promote, R.id.promoWeb);
        assertEquals(PromoWeb.class.getName(), web.getComponent().getClassName());
        PromoWeb promoWeb = Robolectric.buildActivity(PromoWeb.class, web).setup().get();
        assertEquals("web", tap(promoWeb, R.id.create).getStringExtra("type"));
        assertEquals(StoreList.class.getName(), tap(promoWeb, R.id.coins).getComponent().getClassName());

        Intent video = tap(promote, R.id.promoVideo);
        assertEquals(PromoVideo.class.getName(), video.getComponent().getClassName());
        PromoVideo promoVideo = Robolectric.buildActivity(PromoVideo.class, video).setup().get();
        // PromoVideo's create button opens the same CreatePromo form as PromoWeb's, and the "type"
        // extra tells the two apart.
        Intent form = tap(promoVideo, R.id.create);
        assertEquals(CreatePromo.class.getName(), form.getComponent().getClassName());
        assertEquals("video", form.getStringExtra("type"));

        assertEquals(StoreList.class.getName(), tap(promote, R.id.coins).getComponent().getClassName());
        Intent faq = tap(promote, R.id.faq);
        assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("promote", faq.getStringExtra("type"));
    }

    @Test
    public void adSlotsAndAPromotionWithNoTotalAreListed() throws Exception {
        Served.signIn();
        Promote promote = Robolectric.buildActivity(Promote.class).setup().get();
        // Waiting for the empty state means the first load is done and the list is empty before
        // the test adds its own rows.
        Replies.await(() -> promote.emptyLayout.getVisibility() == View.VISIBLE);
        DailyOfferItem facebook = new DailyOfferItem(), admob = new DailyOfferItem();
        facebook.viewType = 3;
        admob.viewType = 4;
        // Gson fills only title and totalCount. The other two items differ only in viewType, 3 and
        // 4, so the adapter must build a row for each kind.
        promote.promotions.addAll(Arrays.asList(new Gson().fromJson("{\"title\":\"Mine\",\"totalCount\":0}", DailyOfferItem.class), facebook, admob));
        promote.adapter.notifyDataSetChanged();
        assertEquals(3, promote.recyclerView.getChildCount());
        // A totalCount of 0 still gives "0%" in the first row's percent view.
        assertEquals("0%", ((TextView) promote.recyclerView.getChildAt(0).findViewById(R.id.percent)).getText().toString());
    }
}
