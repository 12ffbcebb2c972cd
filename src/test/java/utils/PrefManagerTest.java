package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import models.User;

@RunWith(RobolectricTestRunner.class)
public class PrefManagerTest {
    private final PrefManager session = new PrefManager(RuntimeEnvironment.getApplication());

    private static User user(String balance) {
        return new Gson().fromJson("{\"id\":\"7\",\"name\":\"Ann\",\"email\":\"ann@example.com\",\"referralCode\":\"ANN1007\",\"balance\":\"" + balance + "\"}", User.class);
    }

    @Test
    public void savedSessionOutlivesTheObjectAndClearForgetsEverything() {
        session.createSession(user("150"));
        session.putInt("noti", 3);
        PrefManager again = new PrefManager(RuntimeEnvironment.getApplication());
        assertTrue(again.isLoggedIn());
        assertEquals("7", again.getUserId());
        assertEquals("ANN1007", again.getReferralCode());
        assertEquals(150, again.getCoins());

        again.clearSession();
        assertFalse(session.isLoggedIn());
        assertEquals("", session.getUserId());
        assertEquals(0, session.getInt("noti"));
        assertEquals("0", session.getBalance());
    }

    @Test
    public void rewardRepliesUpdateTheBalanceUnlessTheyCarryNone() {
        session.createSession(user("10"));
        session.update("35");
        assertEquals(35, session.getCoins());
        session.update(null);
        assertEquals("35", session.getBalance());
        session.setBalance("12.9");
        assertEquals(12, session.getCoins());
        session.setBalance("none");
        assertEquals(0, session.getCoins());
    }
}
