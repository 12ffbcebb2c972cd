/*
 * Handles the button of a splash dialog. In "maintenance" mode it only closes the dialog; in any
 * other mode it opens the stored url through ACTION_VIEW.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.rewardappmlm.activities.Splash;

public final class SplashLinkClickListener implements View.OnClickListener {

    public final Splash splash;
    public final String type;
    public final String url;

    public SplashLinkClickListener(Splash splash, String type, String url) {
        this.splash = splash;
        this.type = type;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Splash screen = this.splash;
        String mode = this.type;
        String link = this.url;
        if (mode.equals("maintenance")) {
            screen.dialog.dismiss();
            return;
        }
        try {
            if (!link.startsWith("http://")) {
                if (!link.startsWith("https://")) {
                    link = "http://" + link;
                }
            }
            screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
        } catch (Exception ignored) {
            // the link could not be opened
        }
    }
}
