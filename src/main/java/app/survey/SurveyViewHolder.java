package app.survey;

import android.content.Context;
import android.graphics.Color;

import java.lang.ref.WeakReference;

/** Holds the survey view that WebViewInitTask builds, and the context it was built for. */
public final class SurveyViewHolder {
    public WeakReference<SurveyView> viewRef;
    public WeakReference<Context> contextRef;

    /** Finishes a new view: a transparent background, so the panel colour shows through. */
    public static void onViewCreated(SurveyViewHolder holder) {
        SurveyView view = holder.viewRef.get();
        if (view != null) {
            view.setBackgroundColor(Color.TRANSPARENT);
            if (holder.contextRef == null) {
                holder.contextRef = new WeakReference<>(view.getContext());
            }
        }
    }
}
