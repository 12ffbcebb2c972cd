package app.survey;

import functions.Block;
import internal.FunctionBase;
import runtime.Survey;

/**
 * Runs the wrapped action, discards its result and always returns Survey.instance.
 */
public final class ActionTask extends FunctionBase implements Block {
    public final Block<Survey> action;

    public ActionTask(Block<Survey> action) {
        super();
        this.action = action;
    }

    @Override // functions.Block
    public final Object invoke() {
        this.action.invoke();
        return Survey.instance;
    }
}
