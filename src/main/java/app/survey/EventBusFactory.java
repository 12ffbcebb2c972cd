/*
 * Creates a new EventBus on every invoke and reads no shared state; one shared factory instance is
 * exposed.
 */
package app.survey;

import kotlin.jvm.functions.Function0;
import internal.FunctionBase;

public final class EventBusFactory extends FunctionBase implements Function0 {
    public static final EventBusFactory instance = new EventBusFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new EventBus();
    }
}
