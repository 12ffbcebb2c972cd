package utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in user's saved session (interim in the survey branch: only what O_Pollfish reads). */
public class PrefManager {
    private final SharedPreferences prefs;

    public PrefManager(Context context) {
        this.prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return prefs.getString("user_id", "");
    }
}
