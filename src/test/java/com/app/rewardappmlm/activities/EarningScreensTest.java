/*
 * Robolectric tests that drive the earning screens (math quiz, spin wheel, scratch card, videos,
 * articles, games and leaderboard) against a local backend, with the demo user signed in before
 * each test. The main looper is paused, so timers and replies only move forward when a test calls
 * pass or Replies.await. Coin checks compare App.session before and after each claim, and some
 * tests also read the server balance through Served.balance. Some tests post actions straight
 * through ApiService to use up a screen's daily count before opening it, or call the reply
 * callbacks directly with built error responses.
 */
package com.app.rewardappmlm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.Replies;
import com.app.rewardappmlm.offerwall.Served;
import com.beingcoderz.seetube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import backend.Backend;
import network.ApiClient;
import network.ApiService;
import util.Constants;
import utils.AppUtils;

/**
 * In PAUSED mode, posted and delayed tasks run only when the test idles the main looper, so each
 * countdown ends exactly when a test passes time over it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EarningScreensTest {

    @Before
    public void start() throws Exception {
        // The backend listens on the port taken from the configured base URL, so the app's
        // Retrofit client reaches it without further setup.
        Replies.startBackend();
        // Signing in fills App.session with the demo user, whose coin balance the tests read
        // before and after each claim.
        Replies.signIn("demo@example.com", "demo123");
    }

    @After
    public void stop() {
        // Tests that stop the backend themselves start it again before they return.
        Backend.stop();
    }

    /**
     * setup drives the activity through create, start, resume and visible, so its binding and
     * lists are ready and its first requests are already sent.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task due in that span; for
     * example pass(10100) moves just past ten seconds.
     */
    private static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Pops the next intent the screen started, or null if none; each call consumes one intent, so
     * the following call sees a later start.
     */
    private static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void quizRejectsEmptyAndWrongAnswersPaysRightOnesUntilNoneIsLeft() throws Exception {
        MathQuiz quiz = open(MathQuiz.class);
        // The remaining count reads "10" only once the quiz data has arrived from the backend.
        Replies.await(() -> quiz.binding.remainingText.getText().toString().equals("10"));
        assertTrue(quiz.binding.submitButton.isEnabled());

        // An empty, a blank and a lone minus sign are all rejected with the same toast before any
        // answer check.
        for (String invalid : new String[]{"", " ", "-"}) {
            quiz.binding.answerInput.setText(invalid);
            quiz.binding.submitButton.performClick();
            assertEquals(quiz.getString(R.string.enter_valid_answer), ShadowToast.getTextOfLatestToast());
        }
        // correctAnswer + 1 can never equal the answer, so this is a wrong answer, and the submit
        // button stays enabled for another try.
        quiz.binding.answerInput.setText(String.valueOf(quiz.correctAnswer + 1));
        quiz.binding.submitButton.performClick();
        assertEquals(quiz.getString(R.string.wrong_answer), ShadowToast.getTextOfLatestToast());
        assertTrue(quiz.binding.submitButton.isEnabled());

        int before = App.session.getCoins();
        // Each round answers right and then expects submit disabled, the "loading next" text, and
        // after just over ten seconds the remaining count equal to left, so the ten rounds show 9
        // down to 0.
        for (int left = 9; left >= 0; left--) {
            quiz.binding.answerInput.setText(String.valueOf(quiz.correctAnswer));
            quiz.binding.submitButton.performClick();
            assertFalse(quiz.binding.submitButton.isEnabled());
            Replies.await(() -> quiz.binding.timerText.getText().toString().startsWith(quiz.getString(R.string.loading_next_que)));
            pass(10100);
            String count = String.valueOf(left);
            Replies.await(() -> quiz.binding.remainingText.getText().toString().equals(count));
        }
        // Ten right answers raise the shown balance by 50 in total, and after the last one no
        // question is left and submit stays off.
        assertEquals(String.valueOf(before + 50), quiz.binding.coinsText.getText().toString());
        assertEquals(quiz.getString(R.string.no_quiz_left), quiz.binding.questionText.getText().toString());
        assertFalse(quiz.binding.submitButton.isEnabled());
    }

    @Test
    public void spinLandsOnASlotClaimsItThenCoolsDown() throws Exception {
        SpinActivity spin = open(SpinActivity.class);
        // The spin count reads "5" once the screen has loaded its data.
        Replies.await(() -> spin.binding.countText.getText().toString().equals("5"));
        int before = App.session.getCoins();
        spin.binding.spinButton.performClick();
        assertTrue(spin.isSpinning);
        assertFalse(spin.binding.spinButton.isEnabled());
        // While the wheel turns, the help button starts nothing, so next returns null.
        spin.findViewById(R.id.help).performClick();
        assertEquals(null, next(spin));

        // Just over three seconds ends the spin; the claimed slot in result then raises the coins
        // and the count drops to 4.
        pass(3100);
        assertFalse(spin.isSpinning);
        Replies.await(() -> spin.binding.countText.getText().toString().equals("4"));
        assertEquals(before + Integer.parseInt(spin.result), App.session.getCoins());
        // A cooldown timer follows the claim, and about ten seconds later it ends and spinning is
        // enabled again.
        assertTrue(spin.isTimerRunning);
        pass(10100);
        assertFalse(spin.isTimerRunning);
        assertTrue(spin.binding.spinButton.isEnabled());
        spin.findViewById(R.id.help).performClick();
        // Once idle, help opens the FAQ screen with type "spin".
        assertEquals("spin", next(spin).getStringExtra("type"));
    }

    @Test
    public void spinReachesEverySlotWarnsOfflineAndOffersNoSpinWithNoneLeft() throws Exception {
        ApiService api = ApiClient.getClient().create(ApiService.class);
        int start = Integer.parseInt(Served.balance());
        // Four actions posted straight to the backend each add 8 to the server balance, as the
        // next assertion checks, and they use up four of the five spins, so the screen opens with
        // 1 left.
        for (int i = 0; i < 4; i++) {
            api.postAction(AppUtils.buildRequest("100", 1, 0)).execute();
        }
        int balance = Integer.parseInt(Served.balance());
        assertEquals(start + 4 * 8, balance);
        SpinActivity spin = open(SpinActivity.class);
        Replies.await(() -> spin.binding.countText.getText().toString().equals("1"));
        assertTrue(spin.binding.spinButton.isEnabled());

        // Clearing the active network makes the spin button toast a connection warning without
        // starting a spin; the saved network info is put back afterwards.
        ConnectivityManager manager = (ConnectivityManager) spin.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(manager);
        NetworkInfo online = manager.getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        spin.binding.spinButton.performClick();
        assertEquals("Please Check your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertFalse(spin.isSpinning);
        network.setActiveNetworkInfo(online);

        // The test expects 300 clicks to produce every slot value from 1 to 8; the TreeSet keeps
        // each value once in sorted order, so a single string compare checks the whole set.
        Set<String> slots = new TreeSet<>();
        for (int i = 0; i < 300; i++) {
            spin.binding.spinButton.performClick();
            slots.add(spin.result);
        }
        assertEquals("[1, 2, 3, 4, 5, 6, 7, 8]", slots.toString());
        pass(3100);
        Replies.await(() -> spin.binding.countText.getText().toString().equals("0"));
        // Only one spin is claimed, so the server balance grows by a single slot value, between 1
        // and 8.
        int won = Integer.parseInt(Served.balance()) - balance;
        assertTrue(won >= 1 && won <= 8);
        // With no spins left, both the spin and the timer buttons stay disabled even after the
        // cooldown.
        pass(10100);
        assertFalse(spin.binding.spinButton.isEnabled());
        assertFalse(spin.binding.timerButton.isEnabled());

        // A freshly opened screen with zero spins shows a disabled spin button and a timer button
        // dimmed to an alpha of exactly 0.1.
        SpinActivity again = open(SpinActivity.class);
        Replies.await(() -> again.binding.countText.getText().toString().equals("0"));
        assertFalse(again.binding.spinButton.isEnabled());
        assertEquals(0.1f, again.binding.timerButton.getAlpha(), 0f);
    }

    @Test
    public void scratchedCardIsClaimedAfterTheAdWithinTheRange() throws Exception {
        ScratchActivity scratch = open(ScratchActivity.class);
        Replies.await(() -> scratch.binding.countText.getText().toString().equals("5"));
        // The reward range checked below, 1 to 20, relies on these two constants.
        assertEquals(1, Constants.scratchMin);
        assertEquals(20, Constants.scratchMax);
        int before = App.session.getCoins();
        // the cover takes the touches until Scratch is pressed
        long now = SystemClock.uptimeMillis();
        // The touch goes to the card's parent frame at (5, 5); the scratch view's count stays 0
        // because the cover takes it.
        android.view.ViewGroup frame = (android.view.ViewGroup) scratch.binding.overlayLayout.getParent();
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(0, scratch.scratchView.count);

        // Pressing the timer button hides the cover, so touches now reach the card.
        scratch.binding.timerButton.performClick();
        assertEquals(View.GONE, scratch.binding.overlayLayout.getVisibility());
        View card = scratch.scratchView;
        // Moves over the centres of a 10 by 10 grid, so x = 0 lands at 0.05 of the width. The row
        // loop stops as soon as the card is no longer visible.
        for (int y = 0; y < 10 && card.getVisibility() == View.VISIBLE; y++) {
            for (int x = 0; x < 10; x++) {
                card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, (x + 0.5f) * card.getWidth() / 10, (y + 0.5f) * card.getHeight() / 10, 0));
            }
        }
        // currentReward holds the claimed amount as text; after the claim the count drops to 4 and
        // the coins rise by exactly that amount.
        int reward = Integer.parseInt(scratch.currentReward);
        assertTrue(reward >= 1 && reward <= 20);
        Replies.await(() -> scratch.binding.countText.getText().toString().equals("4"));
        assertEquals(before + reward, App.session.getCoins());
        // The cooldown keeps the button disabled until just over ten seconds pass; then the cover
        // comes back.
        assertFalse(scratch.binding.timerButton.isEnabled());
        pass(10100);
        assertTrue(scratch.binding.timerButton.isEnabled());
        assertEquals(View.VISIBLE, scratch.binding.overlayLayout.getVisibility());

        scratch.findViewById(R.id.help).performClick();
        assertEquals("scratch", next(scratch).getStringExtra("type"));
        scratch.findViewById(R.id.back).performClick();
        assertTrue(scratch.isFinishing());

        ApiService api = ApiClient.getClient().create(ApiService.class);
        // Four more claims posted straight to the backend use up the remaining scratches, so a new
        // screen shows 0 and a disabled button.
        for (int i = 0; i < 4; i++) {
            api.postAction(AppUtils.buildRequest("1", 1, 1)).execute();
        }
        ScratchActivity none = open(ScratchActivity.class);
        Replies.await(() -> none.binding.countText.getText().toString().equals("0"));
        assertFalse(none.binding.timerButton.isEnabled());
    }

    @Test
    public void watchedVideoIsClaimedAndRemovedAndTheListReloadsBelowFive() throws Exception {
        // The controller is kept so the test can pause and resume the screen, the way a user
        // returns from the video player.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
        VideoActivity video = controller.get();
        // Six videos are expected from the backend's list.
        Replies.await(() -> video.videos.size() == 6);
        int before = App.session.getCoins();

        // back too early: the watch does not count
        rowsOf(video).getChildAt(0).performClick();
        // A row opens the video through an ACTION_VIEW intent; resuming at once, before WATCH_TIME
        // passes, toasts watch_full and shows no confirm dialog.
        assertEquals(Intent.ACTION_VIEW, next(video).getAction());
        controller.pause().resume();
        assertEquals(video.getString(R.string.watch_full), ShadowToast.getTextOfLatestToast());
        assertFalse(video.confirmDialog.isShowing());

        // v1 (10 coins) leaves 5 rows; v2 (20 coins) leaves 4, so the list is cleared and reloaded without them
        int[] coins = {before + 10, before + 30};
        int[] rows = {5, 4};
        // Each round opens the first row, waits just past WATCH_TIME, returns, and confirms.
        // coins[i] and rows[i] give the expected balance and list size: round 0 expects before +
        // 10 and 5 rows.
        for (int i = 0; i < 2; i++) {
            rowsOf(video).getChildAt(0).performClick();
            pass(VideoActivity.WATCH_TIME + 100);
            assertTrue(video.completed);
            controller.pause().resume();
            assertTrue(video.confirmDialog.isShowing());
            video.confirmDialog.findViewById(R.id.firstButton).performClick();
            int balance = coins[i], size = rows[i];
            Replies.await(() -> App.session.getCoins() == balance && video.videos.size() == size);
        }
        // The latest toast comes from the second claim, worth 20 coins.
        assertEquals("+20 coins", ShadowToast.getTextOfLatestToast());
        // After the reload, the first video left is v3.
        assertEquals("v3", video.videos.get(0).getId());
        video.findViewById(R.id.back).performClick();
        assertTrue(video.isFinishing());
    }

    /**
     * getChildAt(n) on the returned RecyclerView gives the nth laid-out row.
     */
    private static android.view.ViewGroup rowsOf(Activity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    @Test
    public void readArticleIsClaimedThroughTheConfirmDialog() throws Exception {
        ArticleActivity article = open(ArticleActivity.class);
        Replies.await(() -> article.articleList.size() == 6);
        int before = App.session.getCoins();
        // Row 1 is the second article, so its URL ends in 2.
        rowsOf(article).getChildAt(1).performClick();
        assertEquals("https://example.com/article/2", next(article).getDataString());
        // Unlike the video screen, the confirm dialog shows once READ_TIME passes, without the
        // screen being paused and resumed.
        pass(ArticleActivity.READ_TIME + 100);
        assertTrue(article.timerFinished);
        assertTrue(article.confirmDialog.isShowing());
        article.confirmDialog.findViewById(R.id.firstButton).performClick();
        // The claim removes the read article: the list shrinks to 5, the coins rise by 20, and a1
        // and a3 become neighbours.
        Replies.await(() -> article.articleList.size() == 5);
        assertEquals(before + 20, App.session.getCoins());
        assertEquals("a1", article.articleList.get(0).getId());
        assertEquals("a3", article.articleList.get(1).getId());
    }

    @Test
    public void gamesListOpensAGameWhoseVisitPaysOnce() throws Exception {
        Games games = open(Games.class);
        // Two games load; then the content is shown and the loading layout is hidden.
        Replies.await(() -> games.gameList.size() == 2);
        assertEquals(View.VISIBLE, games.binding.contentLayout.getVisibility());
        assertEquals(View.GONE, games.binding.loadingLayout.getVisibility());
        games.findViewById(R.id.help).performClick();
        assertEquals("game", next(games).getStringExtra("type"));
        // The first row starts VisitActivity, and its intent is reused below to open the game
        // twice.
        games.binding.recyclerView.getChildAt(0).performClick();
        Intent play = next(games);
        assertEquals(VisitActivity.class.getName(), play.getComponent().getClassName());

        int before = App.session.getCoins();
        // Each visit shows a dialog on start, confirms it, and closes the screen. The coins must
        // equal before + 5 after both visits, so the second visit pays nothing.
        for (int visit = 0; visit < 2; visit++) {
            VisitActivity visitActivity = Robolectric.buildActivity(VisitActivity.class, play).setup().get();
            assertTrue(visitActivity.dialog.isShowing());
            visitActivity.dialog.findViewById(R.id.firstButton).performClick();
            assertFalse(visitActivity.dialog.isShowing());
            visitActivity.findViewById(R.id.close).performClick();
            assertTrue(visitActivity.isFinishing());
            Replies.await(() -> App.session.getCoins() == before + 5);
        }
        // Half a second more lets any late reply arrive before the balance is checked once more.
        pass(500);
        assertEquals(before + 5, App.session.getCoins());
    }

    @Test
    public void httpErrorRepliesToClaimsSayTryAgain() {
        // A 500 reply with an empty body; each callback gets it directly, with a null Call.
        retrofit2.Response<models.ApiResponse> error = retrofit2.Response.error(500, okhttp3.ResponseBody.create("", null));
        VideoActivity video = open(VideoActivity.class);
        String tryAgain = video.getString(R.string.try_again_later);
        new app.listeners.VideoRemoveCallback(video).onResponse(null, error);
        assertEquals(tryAgain, ShadowToast.getTextOfLatestToast());
        // a failed remove request closes the progress dialog too
        video.progressDialog.show();
        new app.listeners.VideoRemoveCallback(video).onFailure(null, new java.io.IOException("offline"));
        assertFalse(video.progressDialog.isShowing());
        // Resetting clears the latest toast, so the next assertion can't pass on the previous
        // callback's text.
        ShadowToast.reset();
        new app.listeners.ArticleResponseCallback(open(ArticleActivity.class)).onResponse(null, error);
        assertEquals(tryAgain, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        new app.listeners.MainActivityCallback(open(MainActivity.class)).onResponse(null, error);
        assertEquals(tryAgain, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gamesAndLeaderboardShowTheirErrorWithoutTheBackend() throws Exception {
        // The backend is stopped before the screens open, so their requests fail; it is started
        // again at the end for the teardown.
        Backend.stop();
        Games games = open(Games.class);
        Leaderboard leaderboard = open(Leaderboard.class);
        Replies.await(() -> games.binding.errorLayout.getVisibility() == View.VISIBLE
                && leaderboard.binding.errorLayout.getVisibility() == View.VISIBLE);
        // After the error, the leaderboard's progress layout is hidden.
        assertEquals(View.GONE, leaderboard.binding.progressLayout.getVisibility());
        Replies.startBackend();
    }

    @Test
    public void leaderboardPutsTheBestThreeOnThePodiumAndTheRestInTheList() throws Exception {
        ApiService api = ApiClient.getClient().create(ApiService.class);
        // Four more sign-ups give the leaderboard enough users to fill the podium and the list.
        for (String name : new String[]{"Ann", "Bob", "Cid", "Dan"}) {
            api.signUp(name, name + "@example.com", "pw").execute();
        }
        Leaderboard leaderboard = open(Leaderboard.class);
        Replies.await(() -> leaderboard.binding.contentLayout.getVisibility() == View.VISIBLE);
        // Two users end up in the list, and its first row shows rank 4, so ranks 1 to 3 sit on the
        // podium.
        assertEquals(2, leaderboard.leaderList.size());
        assertEquals(2, leaderboard.binding.recyclerView.getChildCount());
        assertEquals("4", ((android.widget.TextView) leaderboard.binding.recyclerView.getChildAt(0).findViewById(R.id.rank)).getText().toString());
        assertFalse(leaderboard.binding.firstName.getText().toString().isEmpty());
        assertFalse(leaderboard.binding.thirdCoins.getText().toString().isEmpty());
        leaderboard.findViewById(R.id.back).performClick();
        assertTrue(leaderboard.isFinishing());
    }
}
