/*
 * Robolectric tests for the FAQ and About screens against the local backend. Before each test the
 * backend starts and its settings are loaded into App.settings, which the About test uses as the
 * expected page URLs.
 */
package com.app.rewardappmlm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.Replies;
import com.beingcoderz.seetube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import backend.Backend;
import network.ApiClient;
import network.ApiService;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FaqActivityTest {
    @Before
    public void start() throws Exception {
        Replies.startBackend();
        // The settings are fetched synchronously and stored in App.settings before any screen
        // opens, so the About screen and the URL assertions read the same values.
        App.settings = ApiClient.getClient().create(ApiService.class).getSettings().execute().body();
    }

    @After
    public void stop() {
        Backend.stop();
    }

    @Test
    public void faqListsTheQuestionsOfItsType() throws Exception {
        // The "type" extra selects which questions the FAQ screen lists: two for "spin", with the
        // first shown in row 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaqActivity.class).putExtra("type", "spin");
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, intent).setup().get();
        Replies.await(() -> faq.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(2, faq.faqList.size());
        assertEquals(View.GONE, faq.binding.shimmerLayout.getVisibility());
        assertEquals("How do I earn coins in spin?", ((TextView) faq.binding.recyclerView.getChildAt(0).findViewById(R.id.faq)).getText().toString());
        faq.findViewById(R.id.back).performClick();
        assertTrue(faq.isFinishing());
    }

    @Test
    public void aboutOpensPagesHereAndLinksOutside() {
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        // The help and info pages load into the screen's own WebView. The website and about
        // entries start external intents that carry their URL as data.
        about.findViewById(R.id.helpPage).performClick();
        assertEquals(View.VISIBLE, about.webView.getVisibility());
        assertEquals(App.settings.getHelpPageUrl(), shadowOf(about.webView).getLastLoadedUrl());
        about.findViewById(R.id.infoPage).performClick();
        assertEquals(App.settings.getInfoPageUrl(), shadowOf(about.webView).getLastLoadedUrl());
        about.findViewById(R.id.website).performClick();
        assertEquals(App.settings.getWebsiteUrl(), shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.about).performClick();
        assertEquals(App.settings.getAboutUrl(), shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
    }
}
