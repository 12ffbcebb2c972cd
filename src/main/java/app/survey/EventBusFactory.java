package app.survey;

import functions.Block;
import internal.FunctionBase;

/**
 * Returns a new EventBus on each call and reads no shared state.
 */
public final class EventBusFactory extends FunctionBase implements Block {
    public static final EventBusFactory instance = new EventBusFactory();

    @Override // functions.Block
    public final Object invoke() {
        return new EventBus();
    }
}
