/*
 * Holds the home content's views, found once under a given root, so the home screen can read them
 * as fields instead of searching for them each time.
 */
package app.ui.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beingcoderz.seetube.R;
import com.smarteist.autoimageslider.SliderView;

/** The home content (layout content_main, inside the drawer): slider, balance and action list. */
public final class HomeLayout {
    /**
     * The root is kept next to its four children, which are all looked up beneath it.
     */
    public final View root;
    public final View sliderLayout;
    public final SliderView slider;
    public final TextView balanceText;
    public final RecyclerView actionList;

    public HomeLayout(View root) {
        this.root = root;
        sliderLayout = root.findViewById(R.id.sliderLayout);
        slider = root.findViewById(R.id.slider);
        balanceText = root.findViewById(R.id.balanceText);
        actionList = root.findViewById(R.id.actionList);
    }
}
