/*
 * A callback bound to an overlay activity that announces the opened panel. It tells the panel's
 * controller first, then the page script.
 */
package app.survey;

import com.pollfish.internal.PollfishOverlayActivity;

public final class OverlayActivityAction extends internal.FunctionBase implements kotlin.jvm.functions.Function0 {

    public final PollfishOverlayActivity activity;

    @Override
    public final Object invoke() {
        SurveyPanel panelView = activity.panel;
        panelView.getController().notifyPanelOpened();
        WebViewWrapper surveyWebView = panelView.getWebView();
        // Without a web view the script call is skipped, but the controller has already been
        // notified.
        if (surveyWebView != null) {
            surveyWebView.loadUrl("javascript:Pollfish.mobile.interface.panelOpened();");
        }
        // The Function0 contract returns Unit, as there is no result value.
        return kotlin.Unit.INSTANCE;
    }

    public OverlayActivityAction(PollfishOverlayActivity activity) {
        super();
        this.activity = activity;
    }
}
