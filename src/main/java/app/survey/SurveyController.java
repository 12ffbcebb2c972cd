/*
 * Contract for a component that can be started and stopped and exposes its current session.
 */
package app.survey;

public interface SurveyController {
    SurveySession getSession();

    void start();

    void stop();
}
