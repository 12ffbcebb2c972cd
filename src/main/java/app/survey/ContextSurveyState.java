package app.survey;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.UUID;

/** The SDK's per-install user id (kept in preferences) and the current session id. */
public final class ContextSurveyState implements SurveyState {
    public WeakReference<Context> contextRef;
    public String sessionId = UUID.randomUUID().toString();

    public ContextSurveyState(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    private SharedPreferences prefs() {
        Context context = contextRef.get();
        return context == null ? null : context.getSharedPreferences("pollfish", Context.MODE_PRIVATE);
    }

    /** The stored user id, created on first use. */
    @Override
    public Result<String> loadUserId() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return new Result.Failure.UnexpectedError(new IllegalStateException("context is gone"));
        }
        String userId = prefs.getString("user_id", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", userId).apply();
        }
        return new Result.Success<>(userId);
    }

    /** Surveys can be shown while the context lives. */
    @Override
    public Result<Boolean> checkAvailability() {
        return prefs() == null ? new Result.Failure.UnexpectedError(new IllegalStateException("context is gone"))
                : new Result.Success<>(Boolean.TRUE);
    }

    /** Starts a new session. */
    public void reset() {
        sessionId = UUID.randomUUID().toString();
    }
}
