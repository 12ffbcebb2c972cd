/*
 * Launches the splash screen, the app's launcher activity, under a paused looper against a backend
 * started before each test. Splash first checks connectivity and keeps a retry dialog up while
 * offline; once online it fetches settings and, depending on them and the installed version code,
 * shows an update or maintenance dialog or moves on to login or the main screen. installedVersion
 * rewrites the package's version code so a test can place the app below or at the settings' latest
 * version. The connectivity field lets a test switch the active network off and on.
 */
package com.app.rewardappmlm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.app.rewardappmlm.App;
import com.app.rewardappmlm.account.LoginMainActivity;
import com.app.rewardappmlm.account.Replies;
import com.beingcoderz.seetube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashTest {
    private final ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

    @Before
    public void start() throws Exception {
        Replies.startBackend();
    }

    @After
    public void stop() {
        Backend.stop();
    }

    /** The installed version Splash compares with the settings' latest version (1). */
    private static void installedVersion(int code) {
        Context context = RuntimeEnvironment.getApplication();
        // Writes into the package info Robolectric keeps, so the activity's own version lookup
        // sees the new code.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = code;
    }

    @Test
    public void offlineRetryThenSettingsAndTheUpdateDialog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof App);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The launcher intent must resolve to Splash, so this is the screen a user opens first.
        assertEquals(Splash.class.getName(), context.getPackageManager().queryIntentActivities(launcher, PackageManager.MATCH_ALL).get(0).activityInfo.name);
        // Version 0 is below the latest version 1, so the update dialog is expected once settings
        // load.
        installedVersion(0);
        // With no active network Splash shows the network dialog instead of calling the backend.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(splash.networkDialog.isShowing());
        // Retrying while still offline keeps the dialog open.
        splash.networkDialog.findViewById(R.id.firstButton).performClick();
        assertTrue(splash.networkDialog.isShowing());

        // A connected Wi-Fi network lets the next retry close the dialog and request settings.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        splash.networkDialog.findViewById(R.id.firstButton).performClick();
        assertFalse(splash.networkDialog.isShowing());
        Replies.await(() -> splash.dialog.isShowing());
        assertEquals("https://example.com/app", App.settings.getUpdateUrl());
        // The first button opens the settings' update URL with ACTION_VIEW.
        splash.dialogBinding.firstButton.performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://example.com/app", store.getDataString());

        // The second button skips the update; with no saved session Splash moves to login and
        // finishes.
        splash.dialogBinding.secondButton.performClick();
        assertFalse(splash.dialog.isShowing());
        assertEquals(LoginMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void maintenanceDialogOnlyCloses() throws Exception {
        // Maintenance is switched on in the backend's settings before Splash fetches them.
        Backend.setting("maintenance", true);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Replies.await(() -> splash.dialog.isShowing());
        assertEquals(splash.getString(R.string.maintenance), splash.dialogBinding.titleText.getText().toString());
        // Closing the maintenance dialog starts nothing and leaves Splash open.
        splash.dialogBinding.firstButton.performClick();
        assertFalse(splash.dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void unreachableBackendKeepsTheNetworkDialog() throws Exception {
        // The backend is gone before launch, so the settings request fails and Splash falls back
        // to the network dialog.
        Backend.stop();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Replies.await(() -> splash.networkDialog.isShowing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void savedSessionGoesToMainAndBackOffersExit() throws Exception {
        // Version 1 equals the latest, so no update dialog interrupts the flow.
        installedVersion(1);
        // A saved session from this sign-in sends Splash to MainActivity instead of login.
        Replies.signIn("demo@example.com", "demo123");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Replies.await(splash::isFinishing);
        assertFalse(splash.dialog.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Back asks before exiting; confirming starts the home screen.
        splash.onBackPressed();
        assertTrue(splash.exitDialog.isShowing());
        splash.exitDialog.findViewById(R.id.firstButton).performClick();
        assertTrue(shadowOf(splash).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
