// Stand-in for AndroidX Fragment (androidx.fragment:fragment), with the short member names the
// app's fragments call and override: a piece of screen whose view its FragmentActivity puts into a
// container and whose lifecycle it drives.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Set by the lifecycle methods, as a subclass's super call would. */
    public boolean F;
    FragmentActivity activity;
    View view;

    /** The view of this fragment; the host calls it once, when the fragment is added. */
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Started (the host has become visible). */
    public void P() {
        F = true;
    }

    /** Resumed. */
    public void O() {
        F = true;
    }

    /** Paused. */
    public void J() {
        F = true;
    }

    /** Stopped. */
    public void L() {
        F = true;
    }

    /** The hosting activity. */
    public final FragmentActivity m() {
        return activity;
    }

    public final LayoutInflater s() {
        return activity.getLayoutInflater();
    }

    public final LayoutInflater getLayoutInflater() {
        return s();
    }

    /** getString of the hosting activity. */
    public final String C(int resId) {
        return activity.getString(resId);
    }

    public final void startIntent(Intent intent) {
        activity.startActivity(intent);
    }
}
