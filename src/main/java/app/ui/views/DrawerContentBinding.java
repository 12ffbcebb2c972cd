/*
 * Looks up the navigation drawer's twelve entries by id once, so a screen can attach a click
 * handler to each one through these public fields.
 */
package app.ui.views;

import android.view.View;

import com.beingcoderz.seetube.R;

/** The navigation drawer's entries (layout drawer_main). */
public final class DrawerContentBinding {
    public final View profile, notifications, rewards, history, invite, referBonus, promote, support, faq, about,
            share, language;

    /**
     * Each field holds whatever findViewById returns under root, so an id that is absent from the
     * inflated layout leaves that field null.
     */
    public DrawerContentBinding(View root) {
        profile = root.findViewById(R.id.navProfile);
        notifications = root.findViewById(R.id.navNotifications);
        rewards = root.findViewById(R.id.navRewards);
        history = root.findViewById(R.id.navHistory);
        invite = root.findViewById(R.id.navInvite);
        referBonus = root.findViewById(R.id.navReferBonus);
        promote = root.findViewById(R.id.navPromote);
        support = root.findViewById(R.id.navSupport);
        faq = root.findViewById(R.id.navFaq);
        about = root.findViewById(R.id.navAbout);
        share = root.findViewById(R.id.navShare);
        language = root.findViewById(R.id.navLanguage);
    }
}
