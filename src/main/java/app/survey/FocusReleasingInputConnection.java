/*
 * Wraps a text input connection so that completion commits and editor actions ask the page in the
 * bridged web view to drop input focus; both return true without reaching the wrapped target.
 */
package app.survey;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class FocusReleasingInputConnection extends InputConnectionWrapper {

    public final WebViewBridge bridge;

    public FocusReleasingInputConnection(InputConnection target, WebViewBridge bridge) {
        super(target, false);

        this.bridge = bridge;
    }

    // tells the page to drop input focus instead of passing the action on
    @Override
    public final boolean commitCompletion(CompletionInfo text) {
        ((WebViewWrapper) bridge).runScript("javascript:Pollfish.mobile.interface.loseFocus(true);");
        return true;
    }

    /**
     * Any editor action code gets the same treatment as a committed completion.
     */
    @Override
    public final boolean performEditorAction(int editorAction) {
        ((WebViewWrapper) bridge).runScript("javascript:Pollfish.mobile.interface.loseFocus(true);");
        return true;
    }

}
