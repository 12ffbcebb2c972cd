/*
 * No-argument function that builds a SurveyView with the shared error reporter, stores it in the
 * target holder through a weak reference, and then tells the holder the view exists. Kind 0 treats
 * the source as a Context; any other kind treats it as a ViewGroup, takes its context, and also
 * stores a weak reference to that context in the holder. A source of the wrong type throws
 * ClassCastException.
 */
package app.survey;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class WebViewInitTask extends internal.FunctionBase implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;
    public final SurveyViewHolder target;

    public WebViewInitTask(SurveyViewHolder target, Object source, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        ErrorReporter reporter;
        switch (this.kind) {
            case 0:
                Context context = (Context) this.source;
                reporter = a.ErrorReporterHolder.reporter;
                this.target.viewRef = new WeakReference(new SurveyView(context, reporter));
                // The holder is told only after viewRef is set, so onViewCreated finds the new
                // view; the weak reference alone does not keep the view alive.
                SurveyViewHolder.onViewCreated(this.target);
                return kotlin.Unit.INSTANCE;
            default:
                Context context2 = ((ViewGroup) this.source).getContext();
                reporter = a.ErrorReporterHolder.reporter;
                this.target.viewRef = new WeakReference(new SurveyView(context2, reporter));
                this.target.contextRef = new WeakReference(((ViewGroup) this.source).getContext());
                SurveyViewHolder.onViewCreated(this.target);
                return kotlin.Unit.INSTANCE;
        }
    }
}
