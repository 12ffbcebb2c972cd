package b;

import api.SurveyService;

/** The BitLabs SDK's repository: api is the survey network's API. */
public final class BitLabsRepository {
    public final SurveyService api;

    public BitLabsRepository(SurveyService api) {
        this.api = api;
    }
}
