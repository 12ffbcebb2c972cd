/*
 * Routes several callback interfaces to whichever object is passed in as target, casting target to
 * the type each method needs. The caller has to build the instance with a target that matches the
 * method that will be invoked, or the cast throws ClassCastException. onSurveyUnavailable closes
 * an O_Bitlab screen. apply walks a cursor into d5.q_2. onClick forwards to one of three
 * activities, chosen by kind. releaseOutputBuffer hands the buffer to a static helper.
 */
package app.listeners;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.rewardappmlm.activities.ArticleActivity;
import com.app.rewardappmlm.activities.Rewards;
import com.app.rewardappmlm.activities.VideoActivity;
import com.app.rewardappmlm.offerwall.O_Bitlab;
import com.beingcoderz.seetube.R;

import adapters.ItemClickListener;
import interfaces.SurveyUnavailableListener;
import runnables.ToastRunnable;

import java.util.Objects;

public final class ActivityClickCallback
        implements SurveyUnavailableListener, ItemClickListener, com.applovin.exoplayer2.c.i_2.a_2, d5.q_2.c_2, d5.q_2.a_2 {
    /**
     * Only onClick reads kind: 0 selects ArticleActivity, 1 selects Rewards, and any other value
     * selects VideoActivity.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onSurveyUnavailable() {
        // The toast goes through runOnUiThread, so it is shown on the UI thread whichever thread
        // delivers this callback.
        O_Bitlab activity = (O_Bitlab) this.target;
        String message = activity.getString(R.string.survey_not_available);
        activity.runOnUiThread(new ToastRunnable(activity, message, Toast.LENGTH_SHORT));
        Log.i(activity.tag, "NULL -  Check BitLabs Logs");
        // The dialog is dismissed only when it is showing, and always before finish() closes the
        // activity.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.finish();
    }

    @Override
    public final Object apply(Object obj) {
        d5.q_2 store = (d5.q_2) this.target;
        Cursor cursor = (Cursor) obj;
        t4.b_2 unused = d5.q_2.h;
        Objects.requireNonNull(store);
        // moveToNext starts from the cursor's current position. Each row passes column 0 as an int
        // id and column 1 as a string to store.j, marked MAX_RETRIES_REACHED. The result is always
        // null.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            store.j(id, a5.c_2.a_2.MAX_RETRIES_REACHED, name);
        }
        return null;
    }

    public ActivityClickCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view, int position) {
        switch (this.kind) {
            case 0:
                ((ArticleActivity) this.target).onClick(view, position);
                return;
            case 1:
                ((Rewards) this.target).onClick(view, position);
                return;
            default:
                ((VideoActivity) this.target).onClick(view, position);
                return;
        }
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        // Target must be a com.applovin.exoplayer2.i.c_2, and the buffer must actually be a
        // com.applovin.exoplayer2.i.k, or the casts fail.
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.target, (com.applovin.exoplayer2.i.k) buffer);
    }
}
