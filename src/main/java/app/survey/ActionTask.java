package app.survey;

import kotlin.jvm.functions.Function0;
import internal.FunctionBase;
import kotlin.Unit;

/**
 * Runs the wrapped action, discards its result and always returns Unit.INSTANCE.
 */
public final class ActionTask extends FunctionBase implements Function0 {
    public final Function0<Unit> action;

    public ActionTask(Function0<Unit> action) {
        super();
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
