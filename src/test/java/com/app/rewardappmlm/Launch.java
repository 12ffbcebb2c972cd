package com.app.rewardappmlm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import api.ApiConstants;
import app.survey.SurveyServerClient;
import backend.Backend;
import surveyserver.SurveyServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.concurrent.TimeUnit;

/**
 * The program's start: launches the manifest's launcher activity under Robolectric, prints each screen
 * (view tree with ids and texts), saves it as target/screens/N-Name.png and follows each activity a screen
 * starts, with the backend and survey server stand-ins serving on the base URL's port. {@code -Dclick=id1,id2=text,id3} clicks views by id name, and types a text into id2, in order (a showing
 * dialog's views first; {@code id2=otp:EMAIL} types the code last mailed to EMAIL); a name that is no id clicks the
 * view showing that text (a list row).
 * Run: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class Launch {
    private int screens;
    private SurveyServer surveys;

    @Test
    public void start() throws Exception {
        Backend.start(URI.create(ApiConstants.baseUrl()).getPort());
        surveys = new SurveyServer();
        System.setProperty(SurveyServerClient.BASE_URL_PROPERTY, surveys.url());
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL).get(0);
        Intent intent = new Intent(main).setClassName(context, info.activityInfo.name);
        Activity activity = follow(intent);
        for (String step : System.getProperty("click", "").split(",")) {
            if (step.isEmpty()) continue;
            System.out.println("== " + (step.contains("=") ? "type " : "click ") + step);
            if (step.contains("=")) {
                String[] kv = step.split("=", 2);
                // "otp:EMAIL" types the code the backend last mailed to EMAIL.
                ((TextView) find(activity, kv[0])).setText(kv[1].startsWith("otp:") ? Backend.otp(kv[1].substring(4)) : kv[1]);
                continue;
            }
            find(activity, step).performClick();
            activity = settle(activity);
        }
    }

    @After
    public void stopBackend() {
        Backend.stop();
        surveys.stop();
    }

    /** The activity's latest dialog, while it shows. */
    private static Dialog dialogOf(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        android.content.Context context = dialog.getContext();
        while (context instanceof android.content.ContextWrapper && context != activity) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context == activity ? dialog : null;
    }

    /** A view of the dialog on top, else of the activity. */
    private View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = dialogOf(activity);
        View view = id == 0 || dialog == null ? null : dialog.getWindow().getDecorView().findViewById(id);
        if (view == null && id != 0) view = activity.getWindow().getDecorView().findViewById(id);
        if (view == null) view = byText(activity.getWindow().getDecorView(), idName);
        if (view == null) throw new AssertionError("no view " + idName + " on " + activity.getClass().getSimpleName());
        return view;
    }

    /** A list row (or other view without an id): the clickable view that shows this text, or holds it. */
    private View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private Activity follow(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return settle(controller.get());
    }

    private int toasts;

    /** Runs the looper a little, prints the screen (and the latest new toast) and follows an activity it started. */
    private Activity settle(Activity activity) throws Exception {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("== toast " + ShadowToast.getTextOfLatestToast());
        }
        print(activity);
        Dialog dialog = dialogOf(activity);
        if (dialog != null) {
            System.out.println("== dialog");
            dump(dialog.getWindow().getDecorView(), "");
        }
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("== started " + next.getComponent().getClassName());
            return follow(next);
        }
        return activity;
    }

    private void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + activity.getClass().getName());
        dump(root, "");
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, (++screens) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + file);
    }

    private void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ");
        }
    }
}
