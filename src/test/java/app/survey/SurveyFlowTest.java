/*
 * Robolectric tests of the survey flow, from a loaded survey to what the server receives and what
 * the views show. Before each test a local server gets one survey for key-1, clients are pointed
 * at it through a system property, the manager's shared instance is replaced with options for that
 * key, and its presenter is shown and then awaited until its params are loaded, so every test
 * starts from the same loaded presenter. Work runs on background threads and on the main looper,
 * so the tests either await a server condition or idle the main looper before they assert.
 */
package app.survey;

import static com.app.rewardappmlm.account.Replies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import surveymanager.PollfishManager;
import surveyoptions.SdkOptions;
import surveyserver.SurveyServer;

@RunWith(RobolectricTestRunner.class)
public class SurveyFlowTest {
    private SurveyServer server;
    private ServiceController presenter;
    private Activity activity;

    @Before
    public void loadASurvey() throws Exception {
        server = new SurveyServer();
        server.surveysByApiKey.put("key-1", 1);
        System.setProperty(SurveyServerClient.BASE_URL_PROPERTY, server.url());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The shared static instance is replaced for each test, so the presenter taken from it is
        // bound to this test's server and options.
        PollfishManager.instance = new PollfishManager(new SdkOptions("key-1", "user-7", "click-3", true, false, true), activity);
        presenter = PollfishManager.instance.initializer.getService();
        presenter.show();
        // Waits until the configuration request completes; the tests later read the loaded params
        // and configuration.
        await(() -> presenter.getParams() != null);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SurveyServerClient.BASE_URL_PROPERTY);
    }

    @Test
    public void pageDataIsSubmittedWithTheBaseParameters() throws Exception {
        WebViewWrapper page = new WebViewWrapper(activity);
        // Sends the page's answers, then rejecting sends a hidden-survey request; both go out in
        // the background, hence the await on both bodies.
        page.sendToServer("/v2/device/set/answers", "{\"answer\":3}", true);
        page.userRejectedSurvey();
        await(() -> server.bodiesOf("/v2/device/set/survey/hidden").size() == 1 && server.bodiesOf("/v2/device/set/answers").size() == 1);

        JSONObject answers = new JSONObject(server.bodiesOf("/v2/device/set/answers").get(0));
        assertEquals(3, answers.getInt("answer"));
        // api_key and click_id come from the SdkOptions, not from the page's body.
        assertEquals("key-1", answers.getString("api_key"));
        assertEquals("click-3", answers.getString("click_id"));
        assertEquals("no_encrypt", answers.getString("encryption"));
        JSONObject hidden = new JSONObject(server.bodiesOf("/v2/device/set/survey/hidden").get(0));
        assertEquals(118, hidden.getInt("version"));
        assertEquals("false", hidden.getString("opt_out"));
        // The hidden request carries no survey_id even though a survey was loaded.
        assertFalse(hidden.has("survey_id"));
        // each task's executor ends its thread once the task is done
        BackgroundDispatcher dispatcher = ((SurveySubmitTask) ((SurveyPresenter) presenter).interactor.sendToServerUseCase).dispatcher;
        assertTrue(((java.util.concurrent.ExecutorService) dispatcher.pool.executor).isShutdown());
    }

    @Test
    public void aBadBodyEndsInRequestBuildError() {
        // A body that is a JSON array instead of an object makes the request fail to build, and
        // the error keeps the endpoint.
        SurveySubmitTask submit = (SurveySubmitTask) ((SurveyPresenter) presenter).interactor.sendToServerUseCase;
        HiddenSurveyParams hidden = new HiddenSurveyParams(presenter.getConfiguration());
        ServerRequest bad = new ServerRequest() {
            public SdkConfiguration getConfiguration() { return hidden.getConfiguration(); }
            public String getEndpoint() { return "/v2/x"; }
            public String getBody() { return "[1]"; }
        };
        Result result = submit.execute(bad);
        assertTrue(result instanceof Result.Failure.RequestBuildError);
        assertEquals("/v2/x", ((Result.Failure.RequestBuildError) result).endpoint);
        // A null request gives the shared MissingInput instance rather than an exception.
        assertSame(Result.Failure.MissingInput.INSTANCE, submit.execute(null));
    }

    @Test
    public void aCrashInTheSdkIsReportedAsAnErrorEventAndPassedOn() throws Exception {
        List<Throwable> passedOn = new ArrayList<>();
        // The reporter wraps a previous handler, here a lambda that records each error it is
        // given.
        CrashReporter handler = new CrashReporter((thread, error) -> passedOn.add(error), presenter);
        Throwable sdkCrash = new IllegalStateException("panel broke");
        StackTraceElement[] trace = new StackTraceElement[4];
        for (int i = 0; i < 4; i++) {
            trace[i] = new StackTraceElement("com.pollfish.internal.Panel", "draw" + i, "Panel.java", 10 + i);
        }
        sdkCrash.setStackTrace(trace);
        // This exception keeps the stack of the test itself, so it has no frames from the survey
        // code.
        Throwable appCrash = new RuntimeException("app bug");

        handler.uncaughtException(Thread.currentThread(), sdkCrash);
        handler.uncaughtException(Thread.currentThread(), appCrash);

        // Both crashes reach the previous handler, in order, but only the crash from the survey
        // code produces an error event.
        assertEquals(List.of(sdkCrash, appCrash), passedOn);
        List<String> events = server.bodiesOf(SurveyServerClient.ERROR_EVENT_PATH);
        assertEquals(1, events.size());
        JSONObject event = new JSONObject(events.get(0));
        assertEquals("pollfish-android", event.getString("release"));
        assertEquals("Panel.java:13:draw3", event.getString("culprit"));
        assertEquals("key-1", event.getJSONObject("tags").getString("api_key"));
        assertEquals("user-7", event.getJSONObject("user").getString("id"));
        JSONObject value = event.getJSONObject("exception").getJSONArray("values").getJSONObject(0);
        // The type is the fixed string Crash, not the exception's class name.
        assertEquals("Crash", value.getString("type"));
        assertEquals("panel broke", value.getString("value"));
        assertTrue(event.getJSONObject("contexts").getJSONObject("parameters").getBoolean("reward"));
    }

    @Test
    public void aCachedImageIsShownAndAMissingOneCallsBack() throws Exception {
        ImageView cached = new ImageView(activity);
        int[] callbacks = new int[1];
        // Counts how many times the missing-image callback runs.
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = () -> {
            callbacks[0]++;
            return kotlin.Unit.INSTANCE;
        };
        // The indicator asset from the loaded configuration is found and set on the view once the
        // looper runs, without calling back.
        ViewUtils.loadCachedImage(cached, presenter.getParams().configuration.indicatorAsset, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(cached.getDrawable());
        assertEquals(0, callbacks[0]);

        ImageView missing = new ImageView(activity);
        // Both an image the server lacks and a web asset call back once each, for a total of 2,
        // and neither sets a drawable.
        ViewUtils.loadCachedImage(missing, new SurveyAsset("/img/none.png", "", AssetType.IMAGE), callback);
        ViewUtils.loadCachedImage(missing, new SurveyAsset("/index.html", "", AssetType.WEB_ASSET), callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(missing.getDrawable());
        assertEquals(2, callbacks[0]);
    }

    @Test
    public void aPanelInTheAppsLayoutOpensAndIsRemovedWhenHidden() {
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // The panel is attached to the app's own layout rather than to a separate window.
        SurveyPanelView panel = new SurveyPanelView(parent, new PanelSettings(true), presenter, new androidx.appcompat.widget.DialogHolder());
        // Refreshing adds the panel to its parent, makes it visible, marks the panel state open
        // and tells the page it opened; all of this waits for the main looper.
        new SurveyPanelRefresher(panel).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(panel, parent.getChildAt(0));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(presenter.getPanelState().value);
        assertEquals("javascript:Pollfish.mobile.interface.panelOpened();", shadowOf(panel.getWebView()).getLastLoadedUrl());
        // View nesting: the web view sits in the primary layout, which sits in the panel's
        // container.
        assertSame(panel.getSurveyPanelContainer(), SurveyPanel.getPrimaryLayout(panel).getParent());
        assertSame(SurveyPanel.getPrimaryLayout(panel), panel.getWebView().getParent());

        // Hiding dismisses the panel and sets it GONE but leaves its views attached;
        // SurveyViewRemover kind 1 then empties the container and detaches the web view.
        presenter.hide();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.dismissed);
        assertEquals(View.GONE, panel.getVisibility());
        new SurveyViewRemover(panel, 1).invoke();
        assertEquals(0, panel.getSurveyPanelContainer().getChildCount());
        assertNull(panel.getWebView().getParent());
    }

    @Test
    public void enterAndEditorActionsReleaseThePageFocusAndProgressIsPublished() {
        WebViewWrapper page = new WebViewWrapper(activity);
        String loseFocus = "javascript:Pollfish.mobile.interface.loseFocus(true);";
        // Loading about:blank first means the last-URL check afterwards can only see a URL loaded
        // by the key handling.
        page.loadUrl("about:blank");
        // A key other than Enter is not consumed.
        assertFalse(new FocusKeyListener(page).onKey(page, KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // Enter on key down is consumed and queues the lose-focus script on the main looper.
        assertTrue(new FocusKeyListener(page).onKey(page, KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(loseFocus, shadowOf(page).getLastLoadedUrl());

        page.loadUrl("about:blank");
        // The Done editor action triggers the same lose-focus script, even with a null target
        // connection.
        new FocusReleasingInputConnection(null, page).performEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(loseFocus, shadowOf(page).getLastLoadedUrl());

        List<Integer> progress = new ArrayList<>();
        // The listener receives progress values in the order they were reported, including 100.
        page.chromeClient.progress.addListener(progress::add);
        page.chromeClient.onProgressChanged(page, 40);
        page.chromeClient.onProgressChanged(page, 100);
        assertEquals(List.of(40, 100), progress);
    }
}
