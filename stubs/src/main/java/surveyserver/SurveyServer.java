// Stand-in for the survey SDK's server (and the survey network that api.SurveyService calls): a small
// HTTP server on loopback that answers registrations with a configuration computed from the request,
// serves the survey page and its assets, and keeps what is posted to it. It holds demo surveys for the keys
// the backend stand-in serves: three for the Surveys row's api key, and network surveys for the BitLabs token.
package surveyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SurveyServer {
    /** A request the server received: method, path (with query) and body. */
    public static final class Received {
        public final String method;
        public final String path;
        public final String body;

        Received(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }
    }

    public static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Survey</title></head>"
            + "<body><div id=\"survey\"></div><img src=\"img/logo.png\" alt=\"\">"
            + "<script>var s = JSON.parse(Android.getFromServer());"
            + "document.getElementById('survey').textContent = s.title; Android.webViewLoaded();</script></body></html>";
    /** A 1x1 PNG image. */
    public static final byte[] LOGO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** Api keys of the apps that have surveys to offer, and how many each has. */
    public final Map<String, Integer> surveysByApiKey = new ConcurrentHashMap<>(Map.of("demo-survey-key", 3));
    /** The survey network's survey ids by app token; an unknown token is refused. */
    public final Map<String, List<String>> networkSurveys = new ConcurrentHashMap<>(Map.of("demo-bitlabs-token", List.of("s1", "s2")));
    /** The survey ids each user (by id) has left: no longer open for that user. */
    public final Map<String, Set<String>> leftSurveys = new ConcurrentHashMap<>();
    /** Api keys whose registrations fail with HTTP 500. */
    public final Set<String> failingApiKeys = ConcurrentHashMap.newKeySet();
    public final List<Received> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public SurveyServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The bodies of the requests to a path, in order. */
    public List<String> bodiesOf(String path) {
        List<String> bodies = new CopyOnWriteArrayList<>();
        for (Received r : received) {
            if (r.path.equals(path)) {
                bodies.add(r.body);
            }
        }
        return bodies;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        received.add(new Received(method, query == null ? path : path + "?" + query, body));
        try {
            if (method.equals("POST") && path.equals("/v2/device/register")) {
                register(exchange, new JSONObject(body));
            } else if (method.equals("GET") && path.equals("/index.html")) {
                reply(exchange, 200, "text/html", PAGE.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.equals("/img/logo.png")) {
                reply(exchange, 200, "image/png", LOGO);
            } else if (method.equals("POST") && path.startsWith("/v2/")) {
                new JSONObject(body);
                reply(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/client/")) {
                network(exchange, method, path);
            } else {
                reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            reply(exchange, 400, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * A survey for an app with surveys left (one fewer after each), else "survey": false; both
     * for the requested position, with the page among the assets.
     */
    private void register(HttpExchange exchange, JSONObject request) throws IOException, JSONException {
        String apiKey = request.getString("api_key");
        if (failingApiKeys.contains(apiKey)) {
            reply(exchange, 500, "text/plain", "server error".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Integer left = surveysByApiKey.get(apiKey);
        boolean survey = left != null && left > 0;
        JSONObject reply = new JSONObject();
        reply.put("survey", survey);
        reply.put("position", request.getInt("position"));
        reply.put("assets", new JSONArray().put("/index.html"));
        if (survey) {
            surveysByApiKey.put(apiKey, left - 1);
            int surveyId = Math.abs((apiKey + left).hashCode() % 100000);
            reply.put("survey_id", surveyId);
            reply.put("intrusion", request.getBoolean("offerwall") ? 2 : 1);
            reply.put("width_percentage", 90);
            reply.put("height_percentage", 80);
            reply.put("background_color", "#FFFFFF");
            reply.put("bottom_background_color", "#EEEEEE");
            reply.put("reward_name", request.getBoolean("reward_mode") ? "coins" : null);
            reply.put("content", new JSONObject().put("survey_id", surveyId).put("title", "Survey " + surveyId)
                    .put("device", request.optString("device_id")).toString());
            reply.put("indicator_image", "/img/logo.png");
            reply.getJSONArray("assets").put("/img/logo.png");
        }
        reply(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The survey network's endpoints for an app's token and a user: status check (the surveys open for the user), actions, leave a survey. */
    private void network(HttpExchange exchange, String method, String path) throws IOException, JSONException {
        List<String> surveys = networkSurveys.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
        if (surveys == null) {
            reply(exchange, 401, "application/json", "{\"error\":\"unknown token\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Set<String> left = leftSurveys.computeIfAbsent(String.valueOf(exchange.getRequestHeaders().getFirst("uid")), u -> ConcurrentHashMap.newKeySet());
        JSONObject reply = new JSONObject();
        if (method.equals("GET") && path.equals("/client/check")) {
            JSONArray open = new JSONArray();
            surveys.stream().filter(id -> !left.contains(id)).forEach(open::put);
            reply.put("data", new JSONObject().put("restriction_reason", JSONObject.NULL).put("surveys", open));
        } else if (method.equals("GET") && path.equals("/client/actions")) {
            reply.put("data", new JSONObject().put("surveys", new JSONArray()));
        } else if (method.equals("POST") && path.matches("/client/networks/[^/]+/surveys/[^/]+/leave")) {
            String[] parts = path.split("/");
            left.add(parts[5]);
            reply.put("data", new JSONObject().put("id", parts[5]).put("network_id", parts[3]));
        } else {
            reply(exchange, 404, "application/json", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        reply(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
