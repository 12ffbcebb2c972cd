// Stand-in for AndroidX FragmentManager (androidx.fragment:fragment): starts transactions on the
// fragments of one FragmentActivity.
package androidx.fragment.app;

public class FragmentManager {
    final FragmentActivity activity;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(activity);
    }
}
