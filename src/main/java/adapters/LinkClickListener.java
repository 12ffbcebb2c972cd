/*
 * Opens a fixed URL in whichever app handles ACTION_VIEW. It starts that app from the context held
 * by the given AppListAdapter, not from the clicked view.
 */
package adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final String url;

    public LinkClickListener(AppListAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        this.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
    }
}
