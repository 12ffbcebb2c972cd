/*
 * Holds the coin history tab's views exactly as the caller passes them; nothing is inflated or
 * looked up here.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/** The views of the coin history tab (fragment layout: FrameLayout root). */
public final class CoinHistoryBinding {
    /**
     * Fields are typed as plain View, so callers cast them back to use RecyclerView or Lottie
     * methods; the constructor's typed parameters fix which view goes in which field.
     */
    public final View root;
    public final View layoutNoResult;
    public final View loader;
    public final View recyclerView;

    public CoinHistoryBinding(FrameLayout root, RelativeLayout layoutNoResult, LottieAnimationView loader, RecyclerView recyclerView) {
        this.root = root;
        this.layoutNoResult = layoutNoResult;
        this.loader = loader;
        this.recyclerView = recyclerView;
    }
}
