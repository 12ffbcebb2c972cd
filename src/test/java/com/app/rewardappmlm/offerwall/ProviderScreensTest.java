package com.app.rewardappmlm.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.Replies;
import com.beingcoderz.seetube.R;
import com.ironsource.mediationsdk.IronSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ai.bitlabs.sdk.BitLabs;
import ai.bitlabs.sdk.WebActivity;
import backend.Backend;
import config.OfferConfig;

@RunWith(RobolectricTestRunner.class)
public class ProviderScreensTest {
    @After
    public void stop() {
        Backend.stop();
        BitLabs.surveysAvailable = true;
        IronSource.offerwallAvailable = true;
    }

    private static O_Bitlab bitlabs(Intent intent) {
        O_Bitlab activity = Robolectric.buildActivity(O_Bitlab.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void bitlabsOpensTheWallOnlyWhenThereAreSurveys() throws Exception {
        Intent row = Served.row("bitlabs");
        BitLabs.surveysAvailable = false;
        O_Bitlab none = bitlabs(row);
        assertEquals(none.getString(R.string.survey_not_available), ShadowToast.getTextOfLatestToast());
        assertFalse(none.progressDialog.isShowing());
        assertTrue(none.isFinishing());

        O_Bitlab noToken = bitlabs(new Intent().putExtra("token", ""));
        assertTrue(noToken.isFinishing());
        assertNull(shadowOf(noToken).getNextStartedActivity());
    }

    @Test
    public void theWallOpensAndLeavingASurveyReloadsItAndTellsTheNetwork() throws Exception {
        O_Bitlab opener = bitlabs(Served.row("bitlabs"));
        assertTrue(opener.isFinishing());
        WebActivity wall = Robolectric.buildActivity(WebActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        String url = shadowOf(wall.v).getLastLoadedUrl();
        assertTrue(url, url.endsWith("token=demo-bitlabs-token&uid=" + App.session.getUserId()));
        // inside a survey: the SDK knows its ids and hides the toolbar
        wall.v.loadUrl("https://example.com/survey/s1");
        wall.z = "n1";
        wall.A = "s1";
        wall.x(false);
        wall.onBackPressed();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(url, shadowOf(wall.v).getLastLoadedUrl());
        assertEquals(View.VISIBLE, wall.close.getVisibility());
        assertFalse(wall.isFinishing());
        Replies.await(() -> "Not interested".equals(Backend.leaveReason("s1")));
        wall.close.performClick();
        assertTrue(wall.isFinishing());
    }

    @Test
    public void ironSourceWallShownThenClosedEndsTheScreen() throws Exception {
        Intent row = Served.row("ironsource");
        IronSource.offerwallAvailable = false;
        Ironsources none = Robolectric.buildActivity(Ironsources.class, row).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(none.getString(R.string.no_offer_available), ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());

        IronSource.offerwallAvailable = true;
        Ironsources shown = Robolectric.buildActivity(Ironsources.class, row).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("demo-iron-key", IronSource.appKey);
        assertTrue(shown.isFinishing());
    }

    @Test
    public void offerToroTakesItsKeysAndClosesWithTheWallOrWithoutKeys() throws Exception {
        O_Offertoro activity = Robolectric.buildActivity(O_Offertoro.class, Served.row("offertoro")).setup().get();
        assertEquals("demo-toro-app", OfferConfig.getInstance().appId);
        assertEquals("demo-toro-secret", OfferConfig.getInstance().secretKey);
        assertEquals(App.session.getUserId(), OfferConfig.getInstance().userId);
        // the stand-in's wall shows and closes
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(activity.isFinishing());

        assertTrue(Robolectric.buildActivity(O_Offertoro.class).setup().get().isFinishing());
    }
}
