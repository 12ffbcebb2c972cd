// Stand-in for the BitLabs SDK's survey web screen: `v` its WebView, `y` its URL, `z` and `A` the two survey ids.
package ai.bitlabs.sdk;

import android.app.Activity;
import android.webkit.WebView;

public class WebActivity extends Activity {
    public WebView v;
    public String y;
    public String z;
    public String A;

    /** Switches the SDK's toolbar; the stand-in screen has none, so there is nothing to switch. */
    public void x(boolean show) {
    }
}
