package adapters;

import android.view.View;

/** Told which list row was clicked. */
public interface ItemClickListener {
    void onClick(View view, int position);
}
