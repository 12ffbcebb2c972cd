package b;

import api.SurveyService;

/** The BitLabs SDK's repository (an SDK class the minifier renamed): a is the survey network's API. */
public final class d_2 {
    public final SurveyService a;

    public d_2(SurveyService a) {
        this.a = a;
    }
}
