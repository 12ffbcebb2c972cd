package app.survey;

import com.pollfish.internal.PollfishOverlayActivity;

public final class OverlayActivityAction extends xc.e_2 implements wc.a_2 {

    public final PollfishOverlayActivity activity;

    /**
     * Tells both the view model and the page that the panel opened. The page script call is
     * skipped when there is no web view.
     */
    @Override
    public final Object a() {
        WebViewFragment panelView = activity.c;
        if (panelView == null) {
            panelView = null;
        }
        panelView.getViewModel().notifyPanelOpened();
        WebViewWrapper surveyWebView = panelView.getWebView();
        if (surveyWebView != null) {
            surveyWebView.loadUrl("javascript:Pollfish.mobile.interface.panelOpened();");
        }
        return mc.i_2.a;
    }

    public OverlayActivityAction(PollfishOverlayActivity activity) {
        super();
        this.activity = activity;
    }
}
