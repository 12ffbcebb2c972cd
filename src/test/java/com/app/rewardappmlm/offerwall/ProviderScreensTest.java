/*
 * Tests the screens started by the offerwall's Bitlabs, IronSource and Offertoro rows under
 * Robolectric. Each intent comes from Served.row, so the keys in it are the ones the backend
 * serves to the signed-in user. A SurveyServer started per test answers the survey network's calls
 * through the SurveyServerClient base URL property. Teardown stops the backend and that server,
 * clears the property, and sets IronSource.offerwallAvailable back to true, because one test
 * changes that static.
 */
package com.app.rewardappmlm.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.Set;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.Replies;
import com.beingcoderz.seetube.R;
import com.ironsource.mediationsdk.IronSource;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ai.bitlabs.sdk.WebActivity;
import app.survey.SurveyServerClient;
import backend.Backend;
import config.OfferConfig;
import surveyserver.SurveyServer;

@RunWith(RobolectricTestRunner.class)
public class ProviderScreensTest {
    /**
     * Its leftSurveys map, keyed by user id, decides which of the network's surveys remain. The
     * leave path records the bodies sent when a survey is left.
     */
    private SurveyServer surveys;

    @Before
    public void startSurveyServer() throws Exception {
        surveys = new SurveyServer();
        System.setProperty(SurveyServerClient.BASE_URL_PROPERTY, surveys.url());
    }

    @After
    public void stop() {
        Backend.stop();
        surveys.stop();
        System.clearProperty(SurveyServerClient.BASE_URL_PROPERTY);
        // Without this reset, the false set in ironSourceWallShownThenClosedEndsTheScreen would
        // carry over into later tests.
        IronSource.offerwallAvailable = true;
    }

    /** O_Bitlab once it has the survey network's answer and finishes. */
    private static O_Bitlab bitlabs(Intent intent) throws Exception {
        O_Bitlab activity = Robolectric.buildActivity(O_Bitlab.class, intent).setup().get();
        // The screen finishes both when it starts the wall and when it shows the no-survey
        // message, so callers wait for finishing and then inspect which of the two happened.
        Replies.await(activity::isFinishing);
        return activity;
    }

    @Test
    public void bitlabsOpensTheWallOnlyWhenThereAreSurveys() throws Exception {
        // Signs the demo user in, opens the offerwall and taps its bitlabs row, returning the
        // intent that the row starts.
        Intent row = Served.row("bitlabs");
        // the user has left both of the network's surveys
        surveys.leftSurveys.put(App.session.getUserId(), Set.of("s1", "s2"));
        // With both surveys left, the answer holds none, so the screen shows the not-available
        // toast, dismisses its dialog and finishes.
        O_Bitlab none = bitlabs(row);
        assertEquals(none.getString(R.string.survey_not_available), ShadowToast.getTextOfLatestToast());
        assertFalse(none.progressDialog.isShowing());
        assertTrue(none.isFinishing());

        // An empty token ends the screen without starting any activity.
        O_Bitlab noToken = bitlabs(new Intent().putExtra("token", ""));
        assertTrue(noToken.isFinishing());
        assertNull(shadowOf(noToken).getNextStartedActivity());
    }

    @Test
    public void theWallOpensAndLeavingASurveyReloadsItAndTellsTheNetwork() throws Exception {
        // Here no surveys have been left, so the opener starts the wall and finishes.
        O_Bitlab opener = bitlabs(Served.row("bitlabs"));
        assertTrue(opener.isFinishing());
        WebActivity wall = Robolectric.buildActivity(WebActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        String url = shadowOf(wall.v).getLastLoadedUrl();
        // The wall's URL ends with the served token followed by the session's user id.
        assertTrue(url, url.endsWith("token=demo-bitlabs-token&uid=" + App.session.getUserId()));
        // inside a survey: the SDK knows its ids and hides the toolbar
        wall.v.loadUrl("https://example.com/survey/s1");
        wall.z = "n1";
        wall.A = "s1";
        wall.x(false);
        // The back press raises a list dialog. The item at index 1 leads to the reload, the
        // visible close button and the leave request checked below.
        wall.onBackPressed();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(url, shadowOf(wall.v).getLastLoadedUrl());
        assertEquals(View.VISIBLE, wall.close.getVisibility());
        assertFalse(wall.isFinishing());
        // The path is built from the network id and survey id set on the wall just above.
        String leave = "/client/networks/n1/surveys/s1/leave";
        // The leave request is sent in the background, so the test polls until it is recorded
        // before reading its reason.
        Replies.await(() -> !surveys.bodiesOf(leave).isEmpty());
        assertEquals("Not interested", new JSONObject(surveys.bodiesOf(leave).get(0)).getString("reason"));
        wall.close.performClick();
        assertTrue(wall.isFinishing());
    }

    @Test
    public void ironSourceWallShownThenClosedEndsTheScreen() throws Exception {
        Intent row = Served.row("ironsource");
        // With no wall available, the screen shows the no-offer toast and finishes once posted
        // work has run.
        IronSource.offerwallAvailable = false;
        Ironsources none = Robolectric.buildActivity(Ironsources.class, row).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(none.getString(R.string.no_offer_available), ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());

        IronSource.offerwallAvailable = true;
        Ironsources shown = Robolectric.buildActivity(Ironsources.class, row).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The app key comes from the "appid" extra that the offerwall row put on the intent.
        assertEquals("demo-iron-key", IronSource.appKey);
        assertTrue(shown.isFinishing());
    }

    @Test
    public void offerToroTakesItsKeysAndClosesWithTheWallOrWithoutKeys() throws Exception {
        // Building the screen copies the row's app id, its secret and the session's user id into
        // the OfferConfig singleton.
        O_Offertoro activity = Robolectric.buildActivity(O_Offertoro.class, Served.row("offertoro")).setup().get();
        assertEquals("demo-toro-app", OfferConfig.getInstance().appId);
        assertEquals("demo-toro-secret", OfferConfig.getInstance().secretKey);
        assertEquals(App.session.getUserId(), OfferConfig.getInstance().userId);
        // the stand-in's wall shows and closes
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.progressDialog.isShowing());
        assertTrue(activity.isFinishing());

        // Started without the row's extras, the screen has no keys and finishes at once.
        assertTrue(Robolectric.buildActivity(O_Offertoro.class).setup().get().isFinishing());
    }
}
