package app.analytics.user;

import android.content.Context;
import android.view.View;

/**
 * A view shown for a touch state; it is activated while that state lasts.
 */
public class TouchView extends View {
    public TouchView(Context context) {
        super(context);
    }

    public void activate() {
        setActivated(true);
    }

    public void deactivate() {
        setActivated(false);
    }
}
