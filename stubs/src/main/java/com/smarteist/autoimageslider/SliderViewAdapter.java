// Stand-in for SliderViewAdapter (com.github.smarteist:autoimageslider): makes the pages of a
// SliderView.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    SliderView view;

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);

    public abstract int getCount();

    public void notifyDataSetChanged() {
        // Rebuilds every page through SliderView.bind, unlike the library's PagerAdapter-based
        // adapter.
        if (view != null) view.bind();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
