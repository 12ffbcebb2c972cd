package app.survey;

/**
 * A post to the survey server: the configuration its base parameters are built from, the endpoint
 * path and the JSON body.
 */
public interface ServerRequest {
    SdkConfiguration getConfiguration();

    String getEndpoint();

    String getBody();
}
