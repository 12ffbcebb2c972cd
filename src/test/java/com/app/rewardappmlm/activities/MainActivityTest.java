/*
 * Robolectric tests for the home screen: slider, banner popup, action rows, daily reward, review
 * flow, drawer and language picker. Most tests run against the backend after Served.signIn. Others
 * feed BannerCallback, SliderCallback and ObjectCallback built replies to reach cases the backend
 * does not send. Teardown puts the default locale back, because the language test changes it.
 */
package com.app.rewardappmlm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.Replies;
import com.app.rewardappmlm.offerwall.Served;
import com.beingcoderz.seetube.R;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.listeners.BannerCallback;
import app.listeners.ObjectCallback;
import app.listeners.SliderCallback;
import app.ui.views.DrawerContentBinding;
import app.ui.views.HomeLayout;
import backend.Backend;
import bindings.BannerDialogBinding;
import models.ActionItem;
import retrofit2.Response;
import tasks.PlayTask;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {

    @Before
    public void start() throws Exception {
        Served.signIn();
    }

    @After
    public void stop() {
        // The language test leaves the JVM default locale at its last choice, so US is restored
        // for later tests.
        java.util.Locale.setDefault(java.util.Locale.US);
        Backend.stop();
    }

    private static String next(MainActivity screen) {
        // Throws if the screen started nothing, since getNextStartedActivity then returns null.
        return shadowOf(screen).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void homeShowsSliderBannerActionsAndClaimsTheDailyRewardOnce() throws Exception {
        // The controller is kept so the screen can later be paused and resumed to refresh the
        // balance.
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = controller.get();
        HomeLayout home = (HomeLayout) screen.binding.content;
        // Waits until the banner popup is up, all five actions are loaded, and the slider holds at
        // least one page.
        Replies.await(() -> screen.bannerDialog.isShowing() && screen.actions.size() == 5 && home.slider.getChildCount() > 0);
        assertEquals(View.VISIBLE, home.sliderLayout.getVisibility());

        // the banner is a "scratch" banner: its image opens the scratch card and closes the popup
        screen.bannerDialog.findViewById(R.id.bannerImage).performClick();
        assertEquals(ScratchActivity.class.getName(), next(screen));
        assertFalse(screen.bannerDialog.isShowing());

        // home actions go through ItemClickHandler type 1: game, promo and coin open their screens, link its page
        String[] opened = {Games.class.getName(), "com.app.rewardappmlm.promo.Promote", StoreList.class.getName()};
        for (int row = 1; row <= 3; row++) {
            home.actionList.getChildAt(row).performClick();
            assertEquals(opened[row - 1], shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        home.actionList.getChildAt(4).performClick();
        assertEquals("https://example.com", shadowOf(screen).getNextStartedActivity().getDataString());

        int before = App.session.getCoins();
        screen.findViewById(R.id.dailyButton).performClick();
        // The first daily claim adds 10 coins and updates the home balance; the second is refused
        // with a toast, and the coins stay the same.
        Replies.await(() -> App.session.getCoins() == before + 10);
        assertEquals(String.valueOf(before + 10), home.balanceText.getText().toString());
        screen.findViewById(R.id.dailyButton).performClick();
        Replies.await(() -> ShadowToast.getTextOfLatestToast().startsWith("Daily reward already claimed"));
        assertEquals(before + 10, App.session.getCoins());

        // a claim elsewhere (a CPI offer, 10 coins) shows when home comes to the front again
        Served.api().postAction(utils.AppUtils.buildRequest("c1", 7, 0)).execute();
        controller.pause().resume();
        Replies.await(() -> home.balanceText.getText().toString().equals(String.valueOf(before + 20)));
        assertEquals(before + 20, App.session.getCoins());
    }

    private static Response<ActionItem> reply(String type) {
        // Gson parses these unquoted keys and single quotes; a null type gives an empty data list,
        // and any other type gives one item with that type, a link and an image.
        String data = type == null ? "[]" : "[{type:'" + type + "',link:'https://example.com/b',image:'b.png'}]";
        return Response.success(new Gson().fromJson("{data:" + data + "}", ActionItem.class));
    }

    @Test
    public void bannerOpensTheScreenOfItsTypeAndEmptyRepliesHideBannerAndSlider() throws Exception {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        Replies.await(() -> screen.bannerDialog.isShowing());
        screen.bannerDialog.findViewById(R.id.bannerClose).performClick();
        assertFalse(screen.bannerDialog.isShowing());

        // The binding wraps the popup that is already shown, so each callback below refills and
        // shows that same dialog.
        BannerDialogBinding banner = new BannerDialogBinding(screen.bannerDialog);
        // types[i] pairs with screens[i]; each banner image click starts that screen and dismisses
        // the popup.
        String[] types = {"spin", "game", "video", "web", "refer", "promo", "coin"};
        String[] screens = {"activities.SpinActivity", "activities.Games", "activities.VideoActivity", "activities.ArticleActivity",
                "account.InviteActivity", "promo.Promote", "activities.StoreList"};
        for (int i = 0; i < types.length; i++) {
            new BannerCallback(screen, banner).onResponse(null, reply(types[i]));
            assertTrue(screen.bannerDialog.isShowing());
            banner.image.performClick();
            assertEquals("com.app.rewardappmlm." + screens[i], next(screen));
            assertFalse(screen.bannerDialog.isShowing());
        }
        // A "link" banner opens its link as the intent data instead of a screen.
        new BannerCallback(screen, banner).onResponse(null, reply("link"));
        banner.image.performClick();
        assertEquals("https://example.com/b", shadowOf(screen).getNextStartedActivity().getDataString());

        // An empty banner reply keeps the popup hidden and leaves the slider alone; only an empty
        // slider reply hides the slider.
        new BannerCallback(screen, banner).onResponse(null, reply(null));
        assertFalse(screen.bannerDialog.isShowing());
        HomeLayout home = (HomeLayout) screen.binding.content;
        assertEquals(View.VISIBLE, home.sliderLayout.getVisibility());
        new SliderCallback(screen, home.slider).onResponse(null, reply(null));
        assertEquals(View.GONE, home.sliderLayout.getVisibility());
    }

    @Test
    public void reviewLaunchesTheReviewDialogOnlyWhenTheReviewInfoAsksForIt() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the review request that MainActivity started during setup.
        shadowOf(Looper.getMainLooper()).idle();
        // the stand-in's review request succeeds with a flow that needs no dialog
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A PlayTask with no result set starts nothing.
        new ObjectCallback(screen).onComplete(new PlayTask<ReviewInfo>());
        assertNull(shadowOf(screen).getNextStartedActivity());

        PendingIntent confirm = PendingIntent.getActivity(screen, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        PlayTask<ReviewInfo> task = new PlayTask<>();
        // With a ReviewInfo holding a PendingIntent, ObjectCallback starts the Play Core dialog
        // activity, which carries that intent and a ReviewResultReceiver as extras.
        task.setResult(new ReviewInfo(confirm, false));
        new ObjectCallback(screen).onComplete(task);
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(confirm, review.getParcelableExtra("confirmation_intent"));
        assertTrue(review.getParcelableExtra("result_receiver") instanceof review.ReviewResultReceiver);
        assertNotNull(review.getParcelableExtra("result_receiver"));
    }

    @Test
    public void withoutTheBackendTheSliderIsHiddenAndNoBannerShows() throws Exception {
        // With the backend stopped before the screen opens, the slider request fails and hides the
        // slider, and no banner appears.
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
        // The drawer starts hidden and the menu button shows it.
        assertEquals(View.GONE, drawerView.getVisibility());
        screen.findViewById(R.id.menuButton).performClick();
        assertEquals(View.VISIBLE, drawerView.getVisibility());

        // rows[i] pairs with screens[i] under the app's base package. Each tile opens the earning
        // screen at the same index in earning.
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

        drawer.share.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).getNextStartedActivity().getAction());

        // The announcement dialog shows the text from App.settings, and OK dismisses it.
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
        // Each choice stores its code under SELECTED_LANGUAGE, closes the dialog and changes the
        // default locale; the next round expects onMenuClick to have shown the dialog again.
        int[] buttons = {R.id.langTurkish, R.id.langHindi, R.id.langEnglish, R.id.langSpanish};
        String[] codes = {"tr", "hi", "en", "es"};
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(screen.languageDialog.isShowing());
            screen.languageDialog.findViewById(buttons[i]).performClick();
            assertEquals(codes[i], App.session.getString("SELECTED_LANGUAGE"));
            assertFalse(screen.languageDialog.isShowing());
            assertEquals(codes[i], java.util.Locale.getDefault().getLanguage());
            screen.onMenuClick();
        }

        // After the last choice, "es", the default option stores "en" and closes the dialog.
        screen.languageDialog.findViewById(R.id.langDefault).performClick();
        assertEquals("en", App.session.getString("SELECTED_LANGUAGE"));
        assertFalse(screen.languageDialog.isShowing());
    }
}
