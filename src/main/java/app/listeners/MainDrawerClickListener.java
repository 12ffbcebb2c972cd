/*
 * A click handler for MainActivity whose action code, set at construction, selects one of four
 * behaviors. Code 0 opens the navigation drawer from the start edge, 1 opens Profile, and 2 opens
 * FaqActivity with the extra "type" set to "faq". Any other value stores "en" under
 * SELECTED_LANGUAGE in the activity's preferences and dismisses the language dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.app.rewardappmlm.account.Profile;
import com.app.rewardappmlm.activities.FaqActivity;
import com.app.rewardappmlm.activities.MainActivity;

public final class MainDrawerClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainDrawerClickListener(final MainActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (this.action) {
            case 0:
                this.activity.binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
            case 1:
                this.activity.startActivity(new Intent(this.activity.context, Profile.class));
                break;
            case 2:
                this.activity.startActivity(new Intent(this.activity.context, FaqActivity.class).putExtra("type", "faq"));
                break;
            default:
                // This path only writes the preference; setLanguage is not called here.
                this.activity.pref.setString("SELECTED_LANGUAGE", "en");
                this.activity.languageDialog.dismiss();
        }
    }
}
