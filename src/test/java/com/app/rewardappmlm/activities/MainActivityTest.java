package com.app.rewardappmlm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.ui.views.DrawerContentBinding;
import app.ui.views.HomeLayout;
import backend.Backend;
import network.ApiClient;
import network.ApiService;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {

    @Before
    public void start() throws Exception {
        Replies.startBackend();
        App.settings = ApiClient.getClient().create(ApiService.class).getSettings().execute().body();
        Replies.signIn("demo@example.com", "demo123");
    }

    @After
    public void stop() {
        java.util.Locale.setDefault(java.util.Locale.US);
        Backend.stop();
    }

    private static String next(MainActivity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void homeShowsSliderBannerActionsAndClaimsTheDailyRewardOnce() throws Exception {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeLayout home = (HomeLayout) screen.binding.content;
        Replies.await(() -> screen.bannerDialog.isShowing() && screen.actions.size() == 5 && home.slider.getChildCount() > 0);
        assertEquals(View.VISIBLE, home.sliderLayout.getVisibility());

        // the banner is a "scratch" banner: its image opens the scratch card and closes the popup
        screen.bannerDialog.findViewById(R.id.bannerImage).performClick();
        assertEquals(ScratchActivity.class.getName(), next(screen));
        assertFalse(screen.bannerDialog.isShowing());

        // home actions go through ItemClickHandler type 1: "game" opens Games
        home.actionList.getChildAt(1).performClick();
        assertEquals(Games.class.getName(), next(screen));

        int before = App.session.getCoins();
        screen.findViewById(R.id.dailyButton).performClick();
        Replies.await(() -> App.session.getCoins() == before + 10);
        screen.findViewById(R.id.dailyButton).performClick();
        Replies.await(() -> ShadowToast.getTextOfLatestToast().startsWith("Daily reward already claimed"));
        assertEquals(before + 10, App.session.getCoins());
    }

    @Test
    public void withoutTheBackendTheSliderIsHiddenAndNoBannerShows() throws Exception {
        Backend.stop();
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeLayout home = (HomeLayout) screen.binding.content;
        Replies.await(() -> home.sliderLayout.getVisibility() == View.GONE);
        assertFalse(screen.bannerDialog.isShowing());
        Replies.startBackend();
    }

    @Test
    public void drawerOpensEveryScreenAndTheAnnouncementShowsTheSettingsText() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerContentBinding drawer = screen.binding.drawer;
        View drawerView = screen.findViewById(R.id.drawer);
        assertEquals(View.GONE, drawerView.getVisibility());
        screen.findViewById(R.id.menuButton).performClick();
        assertEquals(View.VISIBLE, drawerView.getVisibility());

        View[] rows = {drawer.profile, drawer.faq, drawer.about, drawer.invite, drawer.referBonus, drawer.history, drawer.support,
                drawer.notifications, drawer.rewards, drawer.promote};
        String[] screens = {"account.Profile", "activities.FaqActivity", "activities.AboutusActivity", "account.InviteActivity",
                "account.ReferBonusActivity", "account.History", "support.SupportActivity", "account.NotificationActivity",
                "activities.RewardCategory", "promo.Promote"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals("com.app.rewardappmlm." + screens[i], next(screen));
        }
        int[] tiles = {R.id.tileSpin, R.id.tileScratch, R.id.tileQuiz, R.id.tileVideo, R.id.tileArticle, R.id.tileGames};
        Class<?>[] earning = {SpinActivity.class, ScratchActivity.class, MathQuiz.class, VideoActivity.class, ArticleActivity.class, Games.class};
        for (int i = 0; i < tiles.length; i++) {
            screen.findViewById(tiles[i]).performClick();
            assertEquals(earning[i].getName(), next(screen));
        }

        screen.findViewById(R.id.announcementButton).performClick();
        assertTrue(screen.announcementDialog.isShowing());
        assertEquals(App.settings.getAnnouncement().toString(), ((TextView) screen.dialogBinding.message).getText().toString());
        screen.dialogBinding.okButton.performClick();
        assertFalse(screen.announcementDialog.isShowing());
    }

    @Test
    public void languagePickerStoresTheChoice() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen.binding.drawer.language.performClick();
        assertTrue(screen.languageDialog.isShowing());
        screen.languageDialog.findViewById(R.id.langSpanish).performClick();
        assertEquals("es", App.session.getString("SELECTED_LANGUAGE"));
        assertFalse(screen.languageDialog.isShowing());
        assertEquals("es", java.util.Locale.getDefault().getLanguage());

        screen.onMenuClick();
        screen.languageDialog.findViewById(R.id.langDefault).performClick();
        assertEquals("en", App.session.getString("SELECTED_LANGUAGE"));
        assertFalse(screen.languageDialog.isShowing());
    }
}
