/*
 * Tells the wrapped web view's page to drop focus on an Enter key-down or on any event whose
 * action code is 6 or 3, and returns true to consume those events; every other event returns false
 * so it passes on.
 */
package app.survey;

import android.view.KeyEvent;
import android.view.View;

public final class FocusKeyListener implements View.OnKeyListener {
    public final WebViewWrapper host;

    public FocusKeyListener(WebViewWrapper webViewWrapper) {
        this.host = webViewWrapper;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            host.runScript("javascript:Pollfish.mobile.interface.loseFocus(true);");
        } else if (keyEvent.getAction() != 6 && keyEvent.getAction() != 3) {
            return false;
        } else {
            host.runScript("javascript:Pollfish.mobile.interface.loseFocus(true);");
        }
        return true;
    }
}
