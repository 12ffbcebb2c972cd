/*
 * Wraps a Context so it can be handed out as a Provider; get() and context() both return the same
 * stored instance.
 */
package v7;

import android.content.Context;
import y7.Provider;

/**
 * Provides the application context.
 */
public final class ContextProvider implements Provider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context context() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
