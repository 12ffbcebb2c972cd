package v7;

import android.content.Context;
import y7.x_2;

/**
 * Provides the application context.
 */
public final class i2_2 implements x_2 {
    private final Context context;

    public i2_2(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public Object E() {
        return context;
    }
}
