package app.survey;

import functions.Block;
import internal.FunctionBase;

/**
 * Supplies the do-nothing controller, whose start and stop have no effect.
 */
public final class EmptyHandlerFactory extends FunctionBase implements Block {
    public static final EmptyHandlerFactory instance = new EmptyHandlerFactory();

    @Override // functions.Block
    public final Object invoke() {
        return new NoOpController();
    }
}
