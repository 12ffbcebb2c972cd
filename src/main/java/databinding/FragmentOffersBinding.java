/*
 * Inflates fragment_offers and finds its three child views by id once, in the private constructor
 * that is reached through inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.beingcoderz.seetube.R;

/** The views of fragment_offers, the list layout both offer fragments use (RelativeLayout root). */
public final class FragmentOffersBinding {
    public final View root;
    public final View animationView;
    public final View emptyLayout;
    public final View recyclerView;

    private FragmentOffersBinding(View root) {
        this.root = root;
        this.animationView = root.findViewById(R.id.animationView);
        this.emptyLayout = root.findViewById(R.id.emptyLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentOffersBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must add root to a
        // container itself; an id missing from the layout leaves its field null.
        return new FragmentOffersBinding(inflater.inflate(R.layout.fragment_offers, null, false));
    }
}
