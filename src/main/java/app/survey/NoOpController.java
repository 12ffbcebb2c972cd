/*
 * Controller whose start and stop do nothing, and whose getSession hands out a new SurveySession
 * on every call.
 */
package app.survey;

public final class NoOpController implements SurveyController {
    @Override // app.survey.SurveyController
    public final SurveySession getSession() {
        return new SurveySession();
    }

    @Override // app.survey.SurveyController
    public final void start() {
    }

    @Override // app.survey.SurveyController
    public final void stop() {
    }
}
