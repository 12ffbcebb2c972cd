/*
 * Holds the reward history tab's views exactly as the caller passes them; nothing is inflated or
 * looked up here.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/** The views of the reward history tab (fragment layout: FrameLayout root). */
public final class RewardHistoryBinding {
    /**
     * Fields are typed as plain View, so callers cast them back to use RecyclerView or Lottie
     * methods; the constructor's typed parameters fix which view goes in which field.
     */
    public final View root;
    public final View noResultLayout;
    public final View loader;
    public final View recyclerView;

    public RewardHistoryBinding(FrameLayout root, RelativeLayout noResultLayout, LottieAnimationView loader, RecyclerView recyclerView) {
        this.root = root;
        this.noResultLayout = noResultLayout;
        this.loader = loader;
        this.recyclerView = recyclerView;
    }
}
