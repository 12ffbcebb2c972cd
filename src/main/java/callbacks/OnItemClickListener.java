package callbacks;

import android.view.View;

/** Told which list row was tapped. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
