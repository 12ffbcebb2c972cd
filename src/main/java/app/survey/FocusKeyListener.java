package app.survey;

import android.view.KeyEvent;
import android.view.View;

public final class FocusKeyListener implements View.OnKeyListener {
    public final WebViewWrapper host;

    public FocusKeyListener(WebViewWrapper webViewWrapper) {
        this.host = webViewWrapper;
    }

    /**
     * Returning true consumes the event so the view does not handle it further. Every other event
     * returns false and passes on.
     */
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        WebViewWrapper webViewWrapper = this.host;
        // 66 is the Enter key code, action 0 is a key press.
        if (keyCode == 66 && keyEvent.getAction() == 0) {
            webViewWrapper.runScript("javascript:Pollfish.mobile.interface.loseFocus(true);");
        } else if (keyEvent.getAction() != 6 && keyEvent.getAction() != 3) {
            return false;
        } else {
            webViewWrapper.runScript("javascript:Pollfish.mobile.interface.loseFocus(true);");
        }
        return true;
    }
}
