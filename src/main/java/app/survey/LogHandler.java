/*
 * Checks for a failure and passes it to the logger's reportFailure, tagged with the failure's
 * kind.
 */
package app.survey;

import kotlin.Unit;
import usecase.BaseUseCase;

/** Reports a failure through the logger. */
public final class LogHandler extends BaseUseCase {
    public final EventLogger logger;

    public LogHandler(EventLogger logger, BackgroundDispatcher dispatcher) {
        super(dispatcher);
        this.logger = logger;
    }

    @Override
    public Result execute(Object input) {
        Result.Failure failure = (Result.Failure) input;
        if (failure == null) {
            return Result.Failure.MissingInput.INSTANCE;
        }
        // The tag is the failure's class name, for example "NotFound" for a missing file.
        logger.reportFailure(failure.getType(), failure);
        return new Result.Success<>(Unit.INSTANCE);
    }
}
