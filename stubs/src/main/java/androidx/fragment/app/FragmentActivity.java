// Stand-in for AndroidX FragmentActivity (androidx.fragment:fragment): an Activity that hosts
// fragments and passes its lifecycle on to them.
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class FragmentActivity extends Activity {
    final List<Fragment> fragments = new ArrayList<>();
    boolean started;
    boolean resumed;

    /**
     * Each call makes a new manager, where AndroidX returns the activity's single one; every
     * manager here works on the same fragment list.
     */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
        for (Fragment f : new ArrayList<>(fragments)) f.P();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        for (Fragment f : new ArrayList<>(fragments)) f.O();
    }

    @Override
    protected void onPause() {
        resumed = false;
        for (Fragment f : new ArrayList<>(fragments)) f.J();
        super.onPause();
    }

    @Override
    protected void onStop() {
        started = false;
        for (Fragment f : new ArrayList<>(fragments)) f.L();
        super.onStop();
    }
}
