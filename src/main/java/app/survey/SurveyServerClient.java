/*
 * Sends each request over HttpURLConnection to baseUrl() plus a path: open sets the method,
 * 10-second timeouts and the Api-Key header, request writes an optional UTF-8 JSON body and reads
 * the reply as text, and loadBytes reads it as raw bytes. No IOException escapes: replies outside
 * 2xx and I/O errors come back as Failure results, and unit reduces a text result to plain success
 * or failure for calls whose reply text is not needed.
 */
package app.survey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;

/**
 * The HTTP transport to the survey server. The server's base URL is the system property
 * "survey.server.url" (default http://127.0.0.1:8089); every request carries the api key.
 */
public final class SurveyServerClient implements SurveyApi, RequestSender {
    public static final String BASE_URL_PROPERTY = "survey.server.url";
    public static final String REGISTER_PATH = "/v2/device/register";
    public static final String ERROR_EVENT_PATH = "/v2/device/error";

    public final String apiKey;

    public SurveyServerClient(String apiKey) {
        this.apiKey = apiKey;
    }

    /** Posts the registration request and returns the reply text. */
    @Override
    public Result<String> send(String body) {
        return request("POST", REGISTER_PATH, body);
    }

    /** Posts an error event. */
    @Override
    public Result<Unit> sendErrorEvent(String event) {
        // The reply text is discarded; only success or failure is kept.
        return unit(request("POST", ERROR_EVENT_PATH, event));
    }

    @Override
    public Result<String> loadTemplate(String fileName) {
        // The name is appended straight to the base URL, so it should begin with '/' for the URL
        // to be well formed.
        return request("GET", fileName, null);
    }

    @Override
    public Result<Unit> submitResponse(String endpoint, String json) {
        return unit(request("POST", endpoint, json));
    }

    @Override
    public void logEvent(SdkConfiguration config) {
        throw new UnsupportedOperationException("logEvent has no caller");
    }

    @Override
    public Result<byte[]> loadBytes(String filename) {
        try {
            HttpURLConnection connection = open("GET", filename);
            int code = connection.getResponseCode();
            // A 404 is returned as NotFound so callers can tell a missing file from other
            // failures; every other non-2xx code becomes RequestFailure.
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                return new Result.Failure.NotFound(filename);
            }
            // Integer division keeps 200 to 299: 204 / 100 is 2 and passes, 304 / 100 is 3 and
            // fails, and the -1 of an unreadable reply gives 0 and fails.
            if (code / 100 != 2) {
                return new Result.Failure.RequestFailure(new IOException("HTTP " + code + " for " + filename));
            }
            return new Result.Success<>(readAll(connection.getInputStream()));
        } catch (IOException e) {
            return new Result.Failure.RequestFailure(e);
        }
    }

    private Result<String> request(String method, String path, String body) {
        try {
            HttpURLConnection connection = open(method, path);
            // GET calls pass a null body, so no output stream is opened and doOutput stays off for
            // them.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Closing the stream finishes the body before getResponseCode reads the reply.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                return new Result.Failure.RequestFailure(new IOException("HTTP " + code + " for " + path));
            }
            return new Result.Success<>(new String(readAll(connection.getInputStream()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new Result.Failure.RequestFailure(e);
        }
    }

    /** The survey server's base URL, from the system property BASE_URL_PROPERTY. */
    public static String baseUrl() {
        // Read on every request, so a changed property applies from the next request on.
        return System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8089");
    }

    private HttpURLConnection open(String method, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        // Connect and read each wait at most 10,000 ms; a timeout surfaces as an IOException and
        // so as RequestFailure.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        // The key is sent on every request, GETs included.
        connection.setRequestProperty("Api-Key", apiKey);
        return connection;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // try-with-resources closes the stream even when a read throws.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream; with the 8192-byte buffer a 20,000-byte
            // reply takes three reads of 8192, 8192 and 3616 bytes.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static Result<Unit> unit(Result<String> result) {
        // A failure is passed through as the same object; only a success is replaced with Unit.
        return result instanceof Result.Success ? new Result.Success<>(Unit.INSTANCE) : (Result.Failure) result;
    }
}
