/*
 * Runs the survey screen against a local SurveyServer under Robolectric and checks the whole round
 * trip. A launch with an API key sends a register request, the reply's logo and page are cached,
 * an overlay activity is started, and closing the overlay page finishes both activities. Before
 * each test a fresh server is started, the client's base URL is pointed at it through a system
 * property, and the PollfishManager singleton is cleared, so no SDK state carries over between
 * tests. Assertions read both sides: the request bodies the server recorded per path, and what the
 * manager, its service controller and the activities hold.
 */
package com.app.rewardappmlm.offerwall;

import static com.app.rewardappmlm.account.Replies.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.beingcoderz.seetube.R;
import com.pollfish.internal.PollfishOverlayActivity;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.survey.SurveyServerClient;
import app.survey.OverlayParams;
import app.survey.SdkSession;
import app.survey.ServiceController;
import app.survey.WebViewWrapper;
import surveymanager.PollfishManager;
import surveyserver.SurveyServer;

/**
 * The Robolectric runner supplies an Application and a main Looper, so activities can be built and
 * their posted work idled inside the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class O_PollfishTest {
    /**
     * Created anew for each test. Its surveysByApiKey, failingApiKeys and received collections
     * decide the answers and record the requests that the assertions read.
     */
    private SurveyServer server;

    @Before
    public void startServer() throws Exception {
        server = new SurveyServer();
        // Set before any launch so that SurveyServerClient in this test reaches this server.
        // stopServer clears it again.
        System.setProperty(SurveyServerClient.BASE_URL_PROPERTY, server.url());
        // Clears the singleton so that each test starts with no running SDK.
        // aMissingOrEmptyApiKeyThrows checks that it is still null afterwards.
        PollfishManager.instance = null;
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SurveyServerClient.BASE_URL_PROPERTY);
    }

    /**
     * Puts the key under the "apikey" extra. setup() drives the activity through create, start and
     * resume before returning, so its request is already under way when launch returns.
     */
    static O_Pollfish launch(String apiKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), O_Pollfish.class).putExtra("apikey", apiKey);
        return Robolectric.buildActivity(O_Pollfish.class, intent).setup().get();
    }

    static Intent startedActivity() {
        // Takes the oldest queued started intent off the application shadow, or returns null when
        // none is queued. Each call consumes one intent, which is why await can poll it until the
        // overlay intent turns up.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void opensASurveyFromTheServerAndFinishesWhenItCloses() throws Exception {
        server.surveysByApiKey.put("key-1", 1);
        O_Pollfish activity = launch("key-1");
        Intent overlay = await(O_PollfishTest::startedActivity);

        // Takes the first body recorded on the register path. Its api_key, position, version and
        // opt_out fields are what the screen sends for key-1.
        JSONObject request = new JSONObject(server.bodiesOf(SurveyServerClient.REGISTER_PATH).get(0));
        assertEquals("key-1", request.getString("api_key"));
        assertEquals(0, request.getInt("position"));
        assertEquals(118, request.getInt("version"));
        assertEquals("false", request.getString("opt_out"));
        // The presenter is kept so that the parameters here, and the panel state later in the
        // test, can be read through it.
        ServiceController presenter = PollfishManager.instance.initializer.getService();
        OverlayParams params = presenter.getParams();
        assertEquals(90, params.configuration.widthPercentage);
        // The survey id stored in the parameters must match the survey_id inside the content JSON
        // that the server returned.
        assertEquals(Integer.valueOf(new JSONObject(params.configuration.content).getInt("survey_id")),
                Integer.valueOf(params.configuration.surveyId));
        // The reply's assets land under the "pollfish" folder of the cache directory. The logo
        // must match byte for byte, and the page must match as UTF-8 text.
        File cache = new File(activity.getCacheDir(), "pollfish");
        assertArrayEquals(SurveyServer.LOGO, Files.readAllBytes(new File(cache, "img/logo.png").toPath()));
        assertEquals(SurveyServer.PAGE, new String(Files.readAllBytes(new File(cache, "index.html").toPath()), "UTF-8"));
        // received: the dialog is gone, the activity stays while the overlay shows the page
        assertFalse(activity.progressDialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(PollfishOverlayActivity.class.getName(), overlay.getComponent().getClassName());

        // Builds the overlay from the intent the screen started. Idling the main looper then runs
        // the work that setup posted, and that work opens the panel.
        PollfishOverlayActivity shown = Robolectric.buildActivity(PollfishOverlayActivity.class, overlay).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebViewWrapper page = shown.panel.getWebView();
        assertEquals("javascript:Pollfish.mobile.interface.panelOpened();", shadowOf(page).getLastLoadedUrl());
        assertTrue(presenter.getPanelState().value);
        assertEquals(params.configuration.content, page.getFromServer());
        assertEquals(params.deviceInfo.json, page.getDeviceInfo());

        // Closing the page finishes the overlay, and through it the launching activity. Idling is
        // needed so that the posted finish calls run before the checks.
        page.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.isFinishing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noSurveyShowsAMessageAndFinishes() throws Exception {
        // This key has no entry in surveysByApiKey, so the server answers with no survey.
        O_Pollfish activity = launch("key-without-surveys");
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.survey_not_available), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
        assertNull(startedActivity());
        // An empty answer reports no error event. The server-failure test below does report one.
        assertTrue(server.bodiesOf(SurveyServerClient.ERROR_EVENT_PATH).isEmpty());
    }

    @Test
    public void aServerErrorIsReportedAndEndsLikeNoSurvey() throws Exception {
        // The server fails every request made with this key.
        server.failingApiKeys.add("key-1");
        O_Pollfish activity = launch("key-1");
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.survey_not_available), ShadowToast.getTextOfLatestToast());
        // The event may arrive after the screen has finished, so the test polls until the error
        // path has a body and then parses the first one.
        JSONObject event = new JSONObject(await(() -> server.bodiesOf(SurveyServerClient.ERROR_EVENT_PATH).isEmpty() ? null
                : server.bodiesOf(SurveyServerClient.ERROR_EVENT_PATH).get(0)));
        assertEquals("error", event.getString("level"));
        assertEquals("RequestFailure", event.getJSONObject("exception").getJSONArray("values").getJSONObject(0).getString("type"));
    }

    @Test
    public void aMissingOrEmptyApiKeyThrows() {
        // Both null and the empty string must be rejected in the same way.
        for (String key : new String[]{null, ""}) {
            Throwable thrown = assertThrows(RuntimeException.class, () -> launch(key));
            // The exception that reaches the test can be wrapped. The loop walks down to the
            // innermost cause, and that cause's message is the one checked.
            while (thrown.getCause() != null) {
                thrown = thrown.getCause();
            }
            assertEquals("`API KEY should not be empty`", thrown.getMessage());
        }
        // The key check fails before any manager exists and before any request reaches the server.
        assertNull(PollfishManager.instance);
        assertTrue(server.received.isEmpty());
    }

    @Test
    public void aSecondLaunchReinitialisesTheRunningSdkWithItsOptions() throws Exception {
        server.surveysByApiKey.put("key-1", 1);
        server.surveysByApiKey.put("key-2", 1);
        launch("key-1");
        // The first survey's overlay is built here so that an open panel exists for the second
        // launch to close.
        PollfishOverlayActivity firstPanel = Robolectric.buildActivity(PollfishOverlayActivity.class,
                await(O_PollfishTest::startedActivity)).setup().get();
        PollfishManager manager = PollfishManager.instance;
        // The old session and the presenter are captured so that identity and listener checks can
        // be made after the relaunch.
        SdkSession oldSession = manager.initializer.sdkSession;
        ServiceController presenter = manager.initializer.getService();

        O_Pollfish second = launch("key-2");
        Intent overlay = await(O_PollfishTest::startedActivity);
        // The relaunch reuses the same manager. Its activity reference and its session context
        // must both now point at the second screen.
        assertSame(manager, PollfishManager.instance);
        assertSame(second, manager.activityRef.get());
        assertSame(second, manager.initializer.sdkSession.contextRef.get());
        // The old session's observer must have been removed from the presenter's listeners,
        // otherwise the first screen would keep receiving survey callbacks.
        assertFalse(presenter.getObservable().listeners.contains(oldSession.controllerObserver));
        assertEquals("key-2", presenter.getConfiguration().apiKey);
        // The second register body, at index 1, belongs to the relaunch and carries key-2.
        assertEquals("key-2", new JSONObject(server.bodiesOf(SurveyServerClient.REGISTER_PATH).get(1)).getString("api_key"));
        // the open panel was closed; the new activity receives the callbacks of the new survey
        assertTrue(firstPanel.isFinishing());
        assertFalse(second.progressDialog.isShowing());
        assertFalse(second.isFinishing());
        assertNotNull(overlay);
    }
}
