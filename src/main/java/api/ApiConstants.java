package api;

/** The backend's addresses: its base URL (system property "backend.url") and the image folders under it. */
public class ApiConstants {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765/";
    public static final String IMAGE_URL = baseUrl() + "images/";
    public static final String PROFILE_IMAGE_URL = baseUrl() + "images/profile/";

    public static String baseUrl() {
        String url = System.getProperty("backend.url", DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
