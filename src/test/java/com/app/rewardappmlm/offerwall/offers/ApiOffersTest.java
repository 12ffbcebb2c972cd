/*
 * Tests ApiOffers, the screen behind the offerwall's "api" row. It takes its feed settings as a
 * JSON string in the "config" extra and fills offerList from the feed the backend serves.
 * Served.row starts the backend and signs in, so teardown stops it.
 */
package com.app.rewardappmlm.offerwall.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.rewardappmlm.account.Replies;
import com.app.rewardappmlm.offerwall.Served;
import com.beingcoderz.seetube.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ApiOffersTest {
    @After
    public void stop() {
        Backend.stop();
    }

    /**
     * Passes the config string through as the extra. A null config leaves the screen with none.
     */
    private static ApiOffers open(String config) {
        return Robolectric.buildActivity(ApiOffers.class, new Intent().putExtra("config", config)).setup().get();
    }

    @Test
    public void feedRowsCarryTheUserAndOpenTheirLink() throws Exception {
        ApiOffers activity = Robolectric.buildActivity(ApiOffers.class, Served.row("api")).setup().get();
        // The served feed has two entries. The wait ends once both are in offerList.
        Replies.await(() -> activity.offerList.size() == 2);
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
        assertEquals("Try the shop app", activity.offerList.get(0).title);
        assertEquals("shop.png", activity.offerList.get(0).imageUrl);
        // The row's link carries the signed-in user as uid.
        assertEquals("https://example.com/o?uid=1", activity.offerList.get(0).url);

        // Tapping a row opens a sheet showing its reward, and the sheet's start button opens the
        // link in a view intent.
        activity.binding.recyclerView.getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("+40", ((TextView) sheet.findViewById(R.id.get)).getText().toString());
        sheet.findViewById(R.id.startoffer).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/o?uid=1", link.getDataString());
    }

    @Test
    public void anEntryWithoutAConfiguredKeyOrAnErrorReplyAddsNoRow() throws Exception {
        // Adds a key_campid entry to the served config. Because that key is not configured, the
        // entry adds no row.
        ApiOffers activity = open(new JSONObject(Served.row("api").getStringExtra("config")).put("key_campid", "campaign").toString());
        Served.settle();
        // Feeds the response callback a 500 error directly, with no call object. An error reply
        // must add nothing.
        new app.offerwall.ui.OffersResponseCallback(activity).onResponse(null, retrofit2.Response.error(500, okhttp3.ResponseBody.create("", null)));
        assertTrue(activity.offerList.isEmpty());
        // With no rows added, the loading view stays visible.
        assertEquals(View.VISIBLE, activity.binding.loadingView.getVisibility());
    }

    @Test
    public void withoutAConfigTheScreenCloses() {
        assertTrue(open(null).isFinishing());
    }
}
