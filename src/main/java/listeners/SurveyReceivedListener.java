/*
 * A single callback with no arguments, for when a survey arrives.
 */
package listeners;

public interface SurveyReceivedListener {
    void onSurveyReceived();
}
