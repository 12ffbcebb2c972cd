/*
 * Supplies a new NoOpController on each invoke; SdkInitializer wraps it in its controller holder.
 */
package app.survey;

import kotlin.jvm.functions.Function0;
import internal.FunctionBase;

public final class NoOpControllerFactory extends FunctionBase implements Function0 {
    public static final NoOpControllerFactory instance = new NoOpControllerFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new NoOpController();
    }
}
