/*
 * A no-argument function that refreshes a SurveyPanel. It sets up the panel container, attaches
 * the web view, then requests a new layout, and it skips each step when the panel returns null for
 * that part.
 */
package app.survey;

import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function0;
import internal.FunctionBase;
import kotlin.Unit;

public final class SurveyPanelRefresher extends FunctionBase implements Function0 {

    public final SurveyPanel panel;

    public SurveyPanelRefresher(SurveyPanel panel) {
        this.panel = panel;
    }

    @Override
    public Object invoke() {
        // Any exception is reported to the view model as UnexpectedError instead of propagating.
        // Unit.INSTANCE is returned either way.
        try {
            RelativeLayout container = this.panel.getSurveyPanelContainer();
            if (container != null) {
                SurveyPanel.setupPanel(this.panel, container);
            }
            WebViewWrapper webView = this.panel.getWebView();
            if (webView != null) {
                this.panel.attachWebView(webView);
            }
            // The container is fetched again rather than reusing the first reference, so layout is
            // requested on whatever container the panel holds after the web view is attached.
            RelativeLayout panelContainer2 = this.panel.getSurveyPanelContainer();
            if (panelContainer2 != null) {
                panelContainer2.requestLayout();
            }
        } catch (Exception e) {
            this.panel.getController().onError(new Result.Failure.UnexpectedError(e));
        }
        return Unit.INSTANCE;
    }
}
