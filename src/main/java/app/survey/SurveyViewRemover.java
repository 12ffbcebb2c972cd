/*
 * Acts on one SurveyPanel when invoked. In its teardown path, it removes the primary and secondary
 * layouts from the panel container one at a time, detaches the web view through the panel, and
 * then has the container lay out again. Any Exception thrown during teardown goes to the panel's
 * controller as an unexpected error instead of propagating, and Unit is returned on every path.
 */
package app.survey;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function0;
import internal.FunctionBase;
import kotlin.Unit;

/**
 * Bound to one panel and to a kind fixed at construction.
 */
public final class SurveyViewRemover extends FunctionBase implements Function0 {
    public final int kind;
    public final SurveyPanel owner;

    public SurveyViewRemover(SurveyPanel owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 only marks the panel as dismissed; any other kind detaches the survey views.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SurveyPanel panel = this.owner;
        switch (this.kind) {
            case 0:
                panel.dismissed = true;
                return Unit.INSTANCE;
            default:
                try {
                    // Each layout, the container and the web view may be null; a missing one only
                    // skips its own step.
                    RelativeLayout primaryLayout = SurveyPanel.getPrimaryLayout(panel);
                    if (primaryLayout != null) {
                        // The container is fetched again for each layout, so a container that has
                        // become null between steps is handled.
                        ViewGroup container = panel.getSurveyPanelContainer();
                        if (container != null) {
                            container.removeView(primaryLayout);
                        }
                    }
                    RelativeLayout secondaryLayout = SurveyPanel.getSecondaryLayout(panel);
                    if (secondaryLayout != null) {
                        ViewGroup container = panel.getSurveyPanelContainer();
                        if (container != null) {
                            container.removeView(secondaryLayout);
                        }
                    }
                    WebViewWrapper webView = panel.getWebView();
                    if (webView != null) {
                        panel.detachWebView(webView);
                    }
                    RelativeLayout container = panel.getSurveyPanelContainer();
                    if (container != null) {
                        // Requested after the removals, so the container measures again without
                        // the detached views.
                        container.requestLayout();
                    }
                } catch (Exception e) {
                    // Only Exception is caught; an Error thrown during teardown still propagates
                    // to the caller.
                    panel.getController().onError(new Result.Failure.UnexpectedError(e));
                }
                return Unit.INSTANCE;
        }
    }
}
