// Stand-in for the transport's upload worker: `metrics` holds its client metrics.
package scheduling;

import store.SurveyParams;

public class UploadWorker {
    public final SurveyParams metrics = new SurveyParams();
}
