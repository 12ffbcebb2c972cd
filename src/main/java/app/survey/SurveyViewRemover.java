package app.survey;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function0;
import internal.FunctionBase;
import kotlin.Unit;

/**
 * Bound to one fragment and to a kind fixed at construction.
 */
public final class SurveyViewRemover extends FunctionBase implements Function0 {
    public final int kind;
    public final WebViewFragment owner;

    public SurveyViewRemover(WebViewFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 only marks the fragment as dismissed; any other kind detaches the survey views.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        WebViewFragment webViewFragment = this.owner;
        switch (this.kind) {
            case 0:
                webViewFragment.dismissed = true;
                return Unit.INSTANCE;
            default:
                try {
                    // Each layout is removed only when both it and the panel container exist.
                    // Missing views are skipped without error.
                    RelativeLayout primaryLayout = WebViewFragment.getPrimaryLayout(webViewFragment);
                    if (primaryLayout != null) {
                        ViewGroup container = webViewFragment.getSurveyPanelContainer();
                        if (container != null) {
                            container.removeView(primaryLayout);
                        }
                    }
                    RelativeLayout secondaryLayout = WebViewFragment.getSecondaryLayout(webViewFragment);
                    if (secondaryLayout != null) {
                        ViewGroup container = webViewFragment.getSurveyPanelContainer();
                        if (container != null) {
                            container.removeView(secondaryLayout);
                        }
                    }
                    WebViewWrapper webView = webViewFragment.getWebView();
                    if (webView != null) {
                        webViewFragment.detachWebView(webView);
                    }
                    // The container is laid out again once, after every removal, so it re-measures
                    // without the removed views.
                    RelativeLayout container = webViewFragment.getSurveyPanelContainer();
                    if (container != null) {
                        container.requestLayout();
                    }
                } catch (Exception e) {
                    webViewFragment.getViewModel().onError(new Result.Failure.UnexpectedError(e));
                }
                return Unit.INSTANCE;
        }
    }
}
