package transitions;

import android.app.Activity;
import android.content.Context;

import com.beingcoderz.seetube.R;

/** The animations played right after a screen starts another. */
public class ActivityTransitions {
    /** Opening a screen: it fades in over the one behind. */
    public static void animateEnter(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /** Moving forward in the login flow: the new screen slides in from the right. */
    public static void playForwardTransition(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
