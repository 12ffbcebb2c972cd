/*
 * Drives the reward category list, one category's reward list and the redeem dialog against a
 * backend signed in before each test. openRewards builds Rewards from an intent carrying a
 * category id and waits until its content layout shows, so tests only touch rows after the reply
 * has been bound. A redeem passes local checks first (a detail entered, a valid email where asked,
 * enough coins) before any request, and the backend can still refuse it afterwards. The api field
 * reads the redeem history back to confirm what the backend recorded.
 */
package com.app.rewardappmlm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import network.ApiClient;
import network.ApiService;
import util.Constants;

/** Reward categories, the rewards of one, and redeeming one against the coins. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RewardsTest {
    /**
     * A separate Retrofit client, used in this class only to read the redeem history from the
     * backend the activities call.
     */
    private final ApiService api = ApiClient.getClient().create(ApiService.class);

    @Before
    public void start() throws Exception {
        Served.signIn();
    }

    @After
    public void stop() {
        Backend.stop();
    }

    private static Rewards openRewards(String categoryId) throws Exception {
        // The category id travels in the id extra, the same extra RewardCategory puts on the
        // intent it starts.
        return openRewards(new Intent(RuntimeEnvironment.getApplication(), Rewards.class).putExtra("id", categoryId));
    }

    private static Rewards openRewards(Intent intent) throws Exception {
        Rewards rewards = Robolectric.buildActivity(Rewards.class, intent).setup().get();
        // The content layout shows after the reward reply is bound, so rows exist when the caller
        // looks them up.
        Replies.await(() -> rewards.binding.contentLayout.getVisibility() == View.VISIBLE);
        return rewards;
    }

    @Test
    public void aCategoryOpensItsRewardsAndARedeemTakesTheCoins() throws Exception {
        RewardCategory category = Robolectric.buildActivity(RewardCategory.class).setup().get();
        Replies.await(() -> category.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(2, category.categoryList.size());
        // Child 1 is the second category, whose id is 2, as the extra check below confirms.
        category.binding.recyclerView.getChildAt(1).performClick();
        Intent opened = shadowOf(category).getNextStartedActivity();
        assertEquals(Rewards.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("id"));
        // The category click also stores the category's image name in Constants.rewardImage.
        assertEquals("wallet.png", Constants.rewardImage);

        Rewards rewards = openRewards(opened);
        assertEquals(1, rewards.rewardList.size());
        // reward type 2: spin, scratch and quiz tasks
        assertEquals(View.VISIBLE, rewards.binding.recyclerView.getChildAt(0).findViewById(R.id.lytQuiz).getVisibility());
        // Tapping a reward row opens the redeem dialog titled with the reward's name and amount.
        rewards.binding.recyclerView.getChildAt(0).performClick();
        assertTrue(rewards.dialog.isShowing());
        assertEquals("Wallet 10", rewards.dialogTitle.getText().toString());
        // This reward takes a plain detail, so a phone-style number passes the input checks.
        rewards.dialogInput.setText("9876543210");
        rewards.submitButton.performClick();
        // The redeem costs the whole balance, so the count reaching 0 shows the backend accepted
        // it.
        Replies.await(() -> App.session.getCoins() == 0);
        assertFalse(rewards.dialog.isShowing());
        assertEquals("\u2713 Redeem request sent", ShadowToast.getTextOfLatestToast());
        // The first history entry carries the reward's title, so the backend recorded this redeem.
        assertEquals("Wallet 10", api.getHistory().execute().body().get(0).getTitle());
    }

    @Test
    public void aRedeemIsRefusedWithoutDetailValidEmailOrCoins() throws Exception {
        Rewards rewards = openRewards("1");
        // type 1 asks for spin and scratch only; a refer count adds the invite task
        View second = rewards.binding.recyclerView.getChildAt(1);
        assertEquals("Invite 2 Friend", ((TextView) second.findViewById(R.id.referCount)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.lytScratch).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.lytQuiz).getVisibility());
        // The first reward has no refer count, so its invite task stays hidden.
        assertEquals(View.GONE, rewards.binding.recyclerView.getChildAt(0).findViewById(R.id.lytInvite).getVisibility());
        // a row that showed the invite task hides it for a reward without one
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = rewards.adapter.onCreateViewHolder(rewards.binding.recyclerView, 0);
        // Position 1 has a refer count, so this first bind shows the invite task in the row.
        rewards.adapter.onBindViewHolder(row, 1);
        rewards.adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.lytInvite).getVisibility());
        rewards.binding.recyclerView.getChildAt(0).performClick();
        // An empty input fails the first check.
        rewards.submitButton.performClick();
        assertEquals("Please Enter Detail", ShadowToast.getTextOfLatestToast());
        // A detail that is not an email fails the email check for this reward.
        rewards.dialogInput.setText("not-an-email");
        rewards.submitButton.performClick();
        assertEquals(rewards.getString(R.string.enter_valid_email), ShadowToast.getTextOfLatestToast());
        // 1000 coins asked, 50 held: refused here, before any request.
        rewards.dialogInput.setText("me@example.com");
        // Both input checks pass and the coin check fails, so the dialog stays open for another
        // try.
        rewards.submitButton.performClick();
        assertEquals("\u2717 " + rewards.getString(R.string.not_enough_coin), ShadowToast.getTextOfLatestToast());
        assertTrue(rewards.dialog.isShowing());
        rewards.dialog.findViewById(R.id.redeemCancel).performClick();
        assertFalse(rewards.dialog.isShowing());
    }

    @Test
    public void theBackendRefusesARedeemTheStoredBalanceAllowed() throws Exception {
        Rewards rewards = openRewards("1");
        // Raising only the stored balance lets the local coin check pass, so the request reaches
        // the backend, which refuses it by its own balance.
        App.session.setBalance("5000");
        rewards.binding.recyclerView.getChildAt(0).performClick();
        rewards.dialogInput.setText("me@example.com");
        rewards.submitButton.performClick();
        Replies.await(() -> "\u2717 Not enough coins".equals(ShadowToast.getTextOfLatestToast()));
        // A refused redeem leaves the stored balance untouched.
        assertEquals(5000, App.session.getCoins());
    }

    @Test
    public void noAnswerShowsTheEmptyStates() throws Exception {
        // With no backend, both lists end on their empty layouts and hide their loading views.
        Backend.stop();
        RewardCategory category = Robolectric.buildActivity(RewardCategory.class).setup().get();
        Replies.await(() -> category.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, category.binding.shimmerLayout.getVisibility());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Rewards.class).putExtra("id", "1");
        Rewards rewards = Robolectric.buildActivity(Rewards.class, intent).setup().get();
        Replies.await(() -> rewards.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rewards.binding.contentLayout.getVisibility());
    }
}
