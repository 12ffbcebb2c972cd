// Stand-in for the BitLabs SDK's survey web screen: `v` its WebView, `y` its URL, `z` and `A` the two survey ids.
// Its close button finishes it (ClickDispatcher 0); back inside a survey asks why the user leaves (WebActivityOptionListener).
package ai.bitlabs.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import common.ClickDispatcher;
import common.WebActivityOptionListener;

public class WebActivity extends Activity {
    public WebView v;
    public String y;
    public String z;
    public String A;
    public Button close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(new ClickDispatcher(this, 0));
        v = new WebView(this);
        layout.addView(close);
        layout.addView(v);
        setContentView(layout);
        y = getIntent().getStringExtra("url");
        if (y != null) v.loadUrl(y);
    }

    /** Switches the SDK's toolbar (here the close button). */
    public void x(boolean show) {
        close.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Inside a survey (both ids known) the user picks a reason for leaving it; else the screen closes. */
    @Override
    public void onBackPressed() {
        if (z == null || A == null) {
            super.onBackPressed();
            return;
        }
        String[] reasons = {"Too long", "Not interested", "Technical problem"};
        new AlertDialog.Builder(this).setTitle("Why do you leave this survey?").setItems(reasons, new WebActivityOptionListener(this, reasons)).show();
    }
}
