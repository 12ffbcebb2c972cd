package domain;

import app.survey.Result;
import tasks.Task;

/**
 * A step of the SDK. Subclasses override execute or load (one slot under two names); run and fetch
 * turn an escaping exception into an UnexpectedError.
 */
public abstract class UseCase implements Task {

    public Result execute(Object input) {
        return load(input);
    }

    public Result load(Object input) {
        return execute(input);
    }

    @Override
    public Result run(Object input) {
        try {
            return execute(input);
        } catch (Exception e) {
            return new Result.Failure.UnexpectedError(e);
        }
    }

    public Result fetch(Object input) {
        return run(input);
    }

    public Result executeWithoutInput(UseCase useCase) {
        return useCase.run(null);
    }
}
