// Stand-in for SliderView (com.github.smarteist:autoimageslider): shows one page of its adapter at
// a time, the first at start; slideToNextPosition moves on, after the last back to the first.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private SliderViewAdapter adapter;
    private int current;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        bind();
    }

    @SuppressWarnings("unchecked")
    void bind() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, i);
        }
        if (current >= getChildCount()) current = 0;
        show();
    }

    public void slideToNextPosition() {
        if (getChildCount() == 0) return;
        current = (current + 1) % getChildCount();
        show();
    }

    private void show() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == current ? View.VISIBLE : View.GONE);
    }
}
