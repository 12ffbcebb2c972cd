package reporting;

import app.survey.SurveyApi;

/** The service that survey data and error events are sent through. */
public final class ErrorSender {
    public final SurveyApi service;

    public ErrorSender(SurveyApi service) {
        this.service = service;
    }
}
