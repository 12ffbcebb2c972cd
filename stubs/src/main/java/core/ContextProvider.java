// Stand-in for the context provider of the SDK behind app.ui.views' providers (unknown SDK).
package core;

import android.content.Context;

public interface ContextProvider {
    Context context();
}
