package com.app.rewardappmlm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;


import com.app.rewardappmlm.activities.Splash;
import com.beingcoderz.seetube.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsSplashUnderTheApp() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        assertTrue(context instanceof App);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL).get(0);
        assertEquals(Splash.class.getName(), info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.appName).getVisibility());
    }
}
