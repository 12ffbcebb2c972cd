/*
 * Collects build, device and app facts from a weakly held Android context, and gives the current
 * UTC time as text; context-based fields are filled only while the context is alive.
 */
package app.survey;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Reads device and app facts from the context. */
public final class ContextConfigProvider implements ConfigProvider {
    /**
     * Weak, so the provider never keeps the context alive.
     */
    public WeakReference<Context> contextRef;

    public ContextConfigProvider(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public SurveyParams getParams() {
        Context context = contextRef.get();
        String appName = null;
        String appVersion = null;
        String appBuild = null;
        String orientation = null;
        String deviceId = null;
        if (context != null) {
            appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
            // A failed package lookup is swallowed, leaving version and build null while the other
            // fields are still read.
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                appVersion = info.versionName;
                appBuild = String.valueOf(info.versionCode);
            } catch (Exception ignored) {
            }
            // Any orientation other than landscape, including undefined, is reported as portrait.
            orientation = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? "landscape" : "portrait";
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        boolean simulator = Build.FINGERPRINT.contains("generic") || Build.FINGERPRINT.contains("robolectric");
        // The first supported ABI is used, or null when the list is empty; a missing device id
        // becomes an empty string.
        return new SurveyParams(Build.DEVICE, Build.MODEL, Build.MANUFACTURER,
                Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : null, orientation, simulator,
                Build.VERSION.SDK_INT, appName, context == null ? null : context.getPackageName(), appVersion, appBuild,
                new AdvertisingInfo(deviceId == null ? "" : deviceId, false));
    }

    /** Now, in UTC, ISO 8601. */
    @Override
    public String getTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // The literal Z in the pattern is only correct because the zone is forced to UTC here.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
