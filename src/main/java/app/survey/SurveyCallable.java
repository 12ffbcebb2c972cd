/*
 * A Callable that fetches the request configuration's content through the owner's contentSaver and
 * returns what that fetch returns.
 */
package app.survey;

import java.util.concurrent.Callable;

public final class SurveyCallable implements Callable {

    public final SurveyLoadTask owner;
    public final OverlayParams request;

    @Override
    final public Object call() {
        return this.owner.contentSaver.fetch(this.request.configuration.content);
    }

    public SurveyCallable(SurveyLoadTask owner, OverlayParams request) {
        super();
        this.owner = owner;
        this.request = request;
    }
}
