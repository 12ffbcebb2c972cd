/*
 * A click handler for MainActivity whose action code is chosen at construction. Code 0 shows the
 * announcement dialog and fills it, 1 opens Promote, and any other code dismisses the language
 * dialog and sets the language to "hi". The announcement path relies on MainNavClickListener with
 * code 2 to dismiss the dialog later.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.activities.MainActivity;
import com.app.rewardappmlm.promo.Promote;
import com.beingcoderz.seetube.R;

public final class MainPromoClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainPromoClickListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                // The dialog is shown first and then filled with the announcement title, the
                // follow icon and the announcement text from App.settings, each read at click
                // time.
                this.activity.announcementDialog.show();
                this.activity.dialogBinding.title.setText(this.activity.getString(R.string.announcement));
                ((ImageView) this.activity.dialogBinding.icon).setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_follow));
                ((TextView) this.activity.dialogBinding.message).setText(App.settings.getAnnouncement());
                // Each show installs a new MainNavClickListener on the OK button. Its code 2 falls
                // into that class's default branch, which dismisses announcementDialog.
                this.activity.dialogBinding.okButton.setOnClickListener(new MainNavClickListener(this.activity, 2));
                break;
            case 1:
                this.activity.startActivity(new Intent(this.activity.context, Promote.class));
                break;
            default:
                this.activity.languageDialog.dismiss();
                this.activity.setLanguage("hi");
        }
    }
}
