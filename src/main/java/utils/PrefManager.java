package utils;

import android.content.Context;
import android.content.SharedPreferences;

import models.User;

/** The signed-in user's session and the app's small preferences, kept in SharedPreferences. */
public class PrefManager {
    private static final String USER_ID = "user_id";
    private static final String NAME = "name";
    private static final String EMAIL = "email";
    private static final String REFERRAL_CODE = "referral_code";
    private static final String BALANCE = "balance";
    private final SharedPreferences prefs;

    public PrefManager(Context context) {
        prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /** Saves the user that login or sign-up returned. */
    public void createSession(User user) {
        prefs.edit().putString(USER_ID, user.getId()).putString(NAME, user.getName()).putString(EMAIL, user.getEmail())
                .putString(REFERRAL_CODE, user.getReferralCode()).putString(BALANCE, user.getBalance()).apply();
    }

    public boolean isLoggedIn() {
        return !getUserId().isEmpty();
    }

    /** Signs out: forgets the user and everything stored with the session. */
    public void clearSession() {
        prefs.edit().clear().apply();
    }

    public String getUserId() {
        return prefs.getString(USER_ID, "");
    }

    public String getName() {
        return prefs.getString(NAME, "");
    }

    public String getEmail() {
        return prefs.getString(EMAIL, "");
    }

    public String getReferralCode() {
        return prefs.getString(REFERRAL_CODE, "");
    }

    public String getBalance() {
        return prefs.getString(BALANCE, "0");
    }

    public void setBalance(String balance) {
        prefs.edit().putString(BALANCE, balance).apply();
    }

    /** The balance that a spin or scratch reply carries as "coins". */
    public void setCoins(String coins) {
        setBalance(coins);
    }

    /** Takes the new balance a reward reply carries. */
    public void update(String balance) {
        if (balance != null) {
            setBalance(balance);
        }
    }

    /** The balance as a whole number of coins (0 when it is not a number). */
    public int getCoins() {
        try {
            return (int) Double.parseDouble(getBalance());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void save(String key, String value) {
        setString(key, value);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean fallback) {
        return prefs.getBoolean(key, fallback);
    }
}
