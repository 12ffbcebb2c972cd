package com.app.rewardappmlm.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.app.rewardappmlm.App;
import com.beingcoderz.seetube.R;
import com.ironsource.mediationsdk.IronSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ai.bitlabs.sdk.BitLabs;
import ai.bitlabs.sdk.WebActivity;
import backend.Backend;
import common.WebActivityOptionListener;
import config.OfferConfig;

@RunWith(RobolectricTestRunner.class)
public class ProviderScreensTest {
    @After
    public void stop() {
        Backend.stop();
        BitLabs.surveysAvailable = false;
        IronSource.offerwallAvailable = true;
    }

    private static O_Bitlab bitlabs(String token) {
        O_Bitlab activity = Robolectric.buildActivity(O_Bitlab.class, new Intent().putExtra("token", token)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void bitlabsOpensTheWallOnlyWhenThereAreSurveys() throws Exception {
        Served.signIn();
        O_Bitlab none = bitlabs("demo-bitlabs-token");
        assertEquals(none.getString(R.string.survey_not_available), ShadowToast.getTextOfLatestToast());
        assertFalse(none.progressDialog.isShowing());
        assertTrue(none.isFinishing());

        O_Bitlab noToken = bitlabs("");
        assertTrue(noToken.isFinishing());
        assertNull(shadowOf(noToken).getNextStartedActivity());

        BitLabs.surveysAvailable = true;
        O_Bitlab wall = bitlabs("demo-bitlabs-token");
        assertEquals(WebActivity.class.getName(), shadowOf(wall).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wall.isFinishing());
    }

    @Test
    public void leavingASurveyReloadsTheWallAndTellsTheNetwork() throws Exception {
        Served.signIn();
        bitlabs("demo-bitlabs-token");
        WebActivity wall = Robolectric.buildActivity(WebActivity.class).setup().get();
        wall.v = new WebView(wall);
        wall.y = "https://example.com/wall";
        wall.z = "n1";
        wall.A = "s1";
        new WebActivityOptionListener(wall, new String[] {"Too long", "Not interested"}).onClick(null, 1);
        assertEquals("https://example.com/wall", shadowOf(wall.v).getLastLoadedUrl());
        Served.until(() -> "Not interested".equals(Backend.leaveReason("s1")));
    }

    @Test
    public void ironSourceWallShownThenClosedEndsTheScreen() {
        IronSource.offerwallAvailable = false;
        Ironsources none = Robolectric.buildActivity(Ironsources.class, new Intent().putExtra("appid", "k").putExtra("placement", "p")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(none.getString(R.string.no_offer_available), ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());

        IronSource.offerwallAvailable = true;
        Ironsources shown = Robolectric.buildActivity(Ironsources.class, new Intent().putExtra("appid", "k").putExtra("placement", "p")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("k", IronSource.appKey);
        assertTrue(shown.isFinishing());
    }

    @Test
    public void offerToroTakesItsKeysAndClosesWithoutThem() throws Exception {
        Served.signIn();
        O_Offertoro activity = Robolectric.buildActivity(O_Offertoro.class, new Intent().putExtra("app_id", "a").putExtra("secret_key", "s")).setup().get();
        assertEquals("a", OfferConfig.getInstance().appId);
        assertEquals("s", OfferConfig.getInstance().secretKey);
        assertEquals(App.session.getUserId(), OfferConfig.getInstance().userId);
        assertFalse(activity.isFinishing());

        assertTrue(Robolectric.buildActivity(O_Offertoro.class).setup().get().isFinishing());
    }
}
