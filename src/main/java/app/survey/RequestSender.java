/*
 * Sends a request body and gives back the reply text or a failure.
 */
package app.survey;

public interface RequestSender {
    Result<String> send(String body);
}
