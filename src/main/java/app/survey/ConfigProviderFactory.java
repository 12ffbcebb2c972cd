/*
 * Creates a config provider bound to the Context that RepositoryModule holds weakly. When that
 * reference has been cleared, invoke throws a plain Exception, which sneakyThrow rethrows
 * unchanged, so callers can get a checked exception with no throws clause declared.
 */
package app.survey;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import internal.FunctionBase;
import repository.RepositoryModule;

public final class ConfigProviderFactory extends FunctionBase implements Function0 {
    public static final ConfigProviderFactory instance = new ConfigProviderFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            ContextConfigProvider configProvider = null;
            // RepositoryModule.contextRef must be assigned first; a null reference makes get()
            // throw NullPointerException.
            Context context = RepositoryModule.contextRef.get();
            if (context != null) {
                configProvider = new ContextConfigProvider(context);
            }
            if (configProvider == null) {
                // Reached only when the weak reference yielded null; the exception carries no
                // message.
                throw new Exception();
            }
            return configProvider;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the original throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
