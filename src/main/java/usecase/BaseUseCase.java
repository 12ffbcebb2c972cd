package usecase;

import app.survey.BackgroundDispatcher;
import app.survey.Result;
import domain.UseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A use case that can also run on its dispatcher and hand the result to a callback. */
public abstract class BaseUseCase extends UseCase {
    public final BackgroundDispatcher dispatcher;

    public BaseUseCase(BackgroundDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void invoke(Object input, Function1<? super Result<? extends Object>, Unit> callback) {
        dispatcher.execute(this, input, callback);
    }
}
