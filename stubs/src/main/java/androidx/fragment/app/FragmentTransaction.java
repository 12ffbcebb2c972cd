// Stand-in for AndroidX FragmentTransaction (androidx.fragment:fragment): replace(container,
// fragment).commit() puts the fragment's view into the container at once and brings the fragment
// to the host's state.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    final FragmentActivity activity;
    final List<Object[]> ops = new ArrayList<>();

    FragmentTransaction(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        ops.add(new Object[] {containerViewId, fragment});
        return this;
    }

    /**
     * The commit applies at once, where AndroidX schedules it for the main thread. It returns 0,
     * where AndroidX returns a negative number when nothing was added to the back stack.
     */
    public int commit() {
        for (Object[] op : ops) {
            ViewGroup container = activity.findViewById((Integer) op[0]);
            Fragment fragment = (Fragment) op[1];
            for (Fragment old : new ArrayList<>(activity.fragments)) {
                if (old.view != null && old.view.getParent() == container) {
                    if (activity.resumed) old.J();
                    if (activity.started) old.L();
                    activity.fragments.remove(old);
                }
            }
            container.removeAllViews();
            fragment.activity = activity;
            View view = fragment.I(activity.getLayoutInflater(), container, null);
            fragment.view = view;
            if (view != null) container.addView(view);
            activity.fragments.add(fragment);
            if (activity.started) fragment.P();
            if (activity.resumed) fragment.O();
        }
        return 0;
    }
}
