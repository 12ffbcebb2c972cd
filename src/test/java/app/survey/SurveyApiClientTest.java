/*
 * Tests of the survey request path against a local SurveyServer. SurveyApiClient loads through a
 * SurveyRepositoryAdapter, which sends either through a real SurveyServerClient or through a
 * lambda RequestSender that returns a fixed reply. Each test starts a new server and points
 * clients at it through a system property, which is cleared afterwards so no later test reaches a
 * stopped server. The tests check which Result comes out, Success or one of the Failure kinds, for
 * good replies, unreadable replies, server errors, an unreachable host and assets that are present
 * or missing.
 */
package app.survey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import surveyserver.SurveyServer;

public class SurveyApiClientTest {
    private SurveyServer server;

    @Before
    public void startServer() throws Exception {
        server = new SurveyServer();
        // The client reads its base URL from this property, so it must be set before any
        // SurveyServerClient sends.
        System.setProperty(SurveyServerClient.BASE_URL_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(SurveyServerClient.BASE_URL_PROPERTY);
    }

    /**
     * Builds a request for the given key and position with fixed device, app and advertising
     * details.
     */
    static SurveyRequest request(String apiKey, int position) {
        SurveyParams params = new SurveyParams("dev", "Model", "Maker", "arm64", "portrait", false, 35, "App",
                "com.app", "1.0", "1", new AdvertisingInfo("ad-1", false));
        return new SurveyRequest(true, position, false, 1,
                new BaseParams(apiKey, "ad-1", null, 42, null, true, "2026-12-16T00:00:00Z", null, true),
                new RequestExtras(params, "2026-12-16T00:00:00Z"));
    }

    /**
     * The transport ignores the body and always succeeds with the given reply, so only the parsing
     * is exercised.
     */
    static SurveyApiClient replying(String reply) {
        return new SurveyApiClient(new SurveyRepositoryAdapter((RequestSender) body -> new Result.Success<>(reply)));
    }

    @Test
    public void theServerConfigurationIsParsedForTheRequestedPosition() throws Exception {
        // Registers one survey for key-1, so the server replies with a full survey configuration.
        server.surveysByApiKey.put("key-1", 1);
        Result result = new SurveyApiClient(new SurveyRepositoryAdapter(new SurveyServerClient("key-1"))).load(request("key-1", 3));

        SurveyConfiguration configuration = ((Result.Success<SurveyConfiguration>) result).value;
        assertEquals(Boolean.TRUE, configuration.containsSurvey);
        assertEquals(2, configuration.intrusion);
        assertEquals(new SurveyAsset("/img/logo.png", "", AssetType.IMAGE), configuration.indicatorAsset);
        assertEquals(AssetType.WEB_ASSET, configuration.assets.get(0).mediaType);
        String body = server.bodiesOf(SurveyServerClient.REGISTER_PATH).get(0);
        // The body is sent as one line of JSON with no newline.
        assertFalse(body.contains("\n"));
        JSONObject sent = new JSONObject(body);
        // Requested position 3 is sent as 2.
        assertEquals(2, sent.getInt("position"));
        assertEquals(42, sent.getInt("survey_id"));
        assertFalse(sent.has("survey_format"));
        // opt_out is sent as the string "true", not as a JSON boolean.
        assertEquals("true", sent.getString("opt_out"));
        assertEquals("Maker", sent.getString("manufacturer"));
    }

    @Test
    public void unreadableRepliesAreParseFailuresCarryingTheReply() {
        // Four unreadable replies: not JSON at all, JSON with no survey flag, a survey flag with
        // only a position, and a survey_loi of "x".
        String[] replies = {"<html>busy</html>", "{\"position\":0}", "{\"survey\":true,\"position\":4}", "{\"survey\":true,\"survey_loi\":\"x\"}"};
        for (String reply : replies) {
            Result result = replying(reply).load(request("key-1", 1));
            assertTrue(reply, result instanceof Result.Failure.ParseFailure);
            // Each failure keeps the raw reply text and a JSONException as its cause.
            assertEquals(reply, ((Result.Failure.ParseFailure) result).response);
            assertTrue(((Result.Failure) result).exception instanceof JSONException);
        }
    }

    @Test
    public void transportFailuresArePassedOnUnparsed() {
        // key-1 is marked failing, so the server answers HTTP 500, and the failure's value names
        // that status.
        server.failingApiKeys.add("key-1");
        Result failed = new SurveyApiClient(new SurveyRepositoryAdapter(new SurveyServerClient("key-1"))).load(request("key-1", 1));
        assertTrue(failed instanceof Result.Failure.RequestFailure);
        assertTrue(((Result.Failure) failed).getValue().contains("HTTP 500"));

        // A reply with no survey for position 0 parses but comes out as a RequestFailure, not a
        // ParseFailure.
        Result noPosition = replying("{\"survey\":false}").load(request("key-1", 0));
        assertTrue(noPosition instanceof Result.Failure.RequestFailure);

        // With the server stopped, send fails with an IOException wrapped in a RequestFailure.
        server.stop();
        Result unreachable = new SurveyServerClient("key-1").send("{}");
        assertTrue(unreachable instanceof Result.Failure.RequestFailure);
        assertTrue(((Result.Failure) unreachable).exception instanceof IOException);
    }

    @Test
    public void assetsAreDownloadedAndAMissingOneIsNotFound() {
        SurveyServerClient transport = new SurveyServerClient("key-1");
        // loadBytes returns exactly the bytes the server holds for the logo path.
        assertArrayEquals(SurveyServer.LOGO, ((Result.Success<byte[]>) transport.loadBytes("/img/logo.png")).value);
        Result missing = transport.loadBytes("/img/none.png");
        // A missing asset gives NotFound, with the requested path as its value.
        assertTrue(missing instanceof Result.Failure.NotFound);
        assertEquals("/img/none.png", ((Result.Failure) missing).getValue());
    }
}
