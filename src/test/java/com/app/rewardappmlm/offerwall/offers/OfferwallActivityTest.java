/*
 * Tests OfferwallActivity, which lists providers from the backend. Each row starts its provider's
 * screen with that provider's keys as extras. Served.open finds a row by type, clicks it and
 * returns the started intent, so one list covers every row type. A second test points the backend
 * URL at a closed port and checks that the list ends in its empty layout. The backend.url property
 * is saved on construction and restored in teardown.
 */
package com.app.rewardappmlm.offerwall.offers;

import static org.junit.Assert.assertEquals;
import static com.app.rewardappmlm.offerwall.Served.open;

import android.content.Intent;
import android.view.View;

import com.app.rewardappmlm.account.Replies;
import com.app.rewardappmlm.offerwall.Ironsources;
import com.app.rewardappmlm.offerwall.O_Bitlab;
import com.app.rewardappmlm.offerwall.O_Offertoro;
import com.app.rewardappmlm.offerwall.O_Pollfish;
import com.app.rewardappmlm.offerwall.Served;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class OfferwallActivityTest {
    /**
     * JUnit builds a new instance for each test method, so this holds the value from before the
     * test runs.
     */
    private final String backendUrl = System.getProperty("backend.url");

    @After
    public void stop() {
        Backend.stop();
        // Puts back the earlier value, or clears the property, so the closed-port URL set below
        // does not reach later tests.
        if (backendUrl == null) System.clearProperty("backend.url");
        else System.setProperty("backend.url", backendUrl);
    }

    @Test
    public void eachProviderRowOpensItsScreenWithItsKeys() throws Exception {
        Served.signIn();
        OfferwallActivity activity = Robolectric.buildActivity(OfferwallActivity.class).setup().get();
        Replies.await(() -> !activity.offers.isEmpty());
        assertEquals(View.VISIBLE, activity.binding.recyclerView.getVisibility());
        // One child per offer means every row is laid out and can be clicked by index.
        assertEquals(activity.offers.size(), activity.binding.recyclerView.getChildCount());

        Intent iron = open(activity, "ironsource");
        assertEquals(Ironsources.class.getName(), iron.getComponent().getClassName());
        assertEquals("demo-iron-key", iron.getStringExtra("appid"));
        assertEquals("DefaultOfferWall", iron.getStringExtra("placement"));
        Intent toro = open(activity, "offertoro");
        assertEquals(O_Offertoro.class.getName(), toro.getComponent().getClassName());
        assertEquals("demo-toro-app", toro.getStringExtra("app_id"));
        assertEquals("demo-toro-secret", toro.getStringExtra("secret_key"));
        Intent survey = open(activity, "pollfish");
        assertEquals(O_Pollfish.class.getName(), survey.getComponent().getClassName());
        assertEquals("demo-survey-key", survey.getStringExtra("apikey"));
        Intent bitlabs = open(activity, "bitlabs");
        assertEquals(O_Bitlab.class.getName(), bitlabs.getComponent().getClassName());
        assertEquals("demo-bitlabs-token", bitlabs.getStringExtra("token"));
        // The api row passes its settings as a JSON string, and api_url in it is "feed".
        assertEquals("feed", new org.json.JSONObject(open(activity, "api").getStringExtra("config")).getString("api_url"));
        assertEquals(CpaOffer.class.getName(), open(activity, "cpa").getComponent().getClassName());
        assertEquals(DailyOffer.class.getName(), open(activity, "daily").getComponent().getClassName());
    }

    @Test
    public void noBackendEndsInTheEmptyLayout() throws Exception {
        // a port nothing listens on
        System.setProperty("backend.url", "http://127.0.0.1:1/");
        // No signIn is done here. The list request to the closed port fails, and the screen must
        // hide the animation and the list.
        OfferwallActivity activity = Robolectric.buildActivity(OfferwallActivity.class).setup().get();
        Replies.await(() -> activity.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.animationView.getVisibility());
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
    }
}
