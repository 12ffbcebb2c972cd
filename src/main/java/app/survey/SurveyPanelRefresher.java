package app.survey;

import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function0;
import internal.FunctionBase;
import kotlin.Unit;

public final class SurveyPanelRefresher extends FunctionBase implements Function0 {

    public final WebViewFragment surveyView;

    public SurveyPanelRefresher(WebViewFragment surveyView) {
        this.surveyView = surveyView;
    }

    @Override
    public Object invoke() {
        // Any exception is reported to the view model as UnexpectedError instead of propagating.
        // Unit.INSTANCE is returned either way.
        try {
            RelativeLayout container = this.surveyView.getSurveyPanelContainer();
            if (container != null) {
                WebViewFragment.setupPanel(this.surveyView, container);
            }
            WebViewWrapper webView = this.surveyView.getWebView();
            if (webView != null) {
                this.surveyView.attachWebView(webView);
            }
            // The container is looked up again, not reused from the first lookup, before
            // requesting layout.
            RelativeLayout panelContainer2 = this.surveyView.getSurveyPanelContainer();
            if (panelContainer2 != null) {
                panelContainer2.requestLayout();
            }
        } catch (Exception e) {
            this.surveyView.getViewModel().onError(new Result.Failure.UnexpectedError(e));
        }
        return Unit.INSTANCE;
    }
}
