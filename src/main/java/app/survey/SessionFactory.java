/*
 * Creates the survey session state bound to the Context that ViewBindings holds weakly. If that
 * reference is cleared, invoke throws a plain Exception, passed on unchanged by sneakyThrow, so
 * callers can get a checked exception without a throws clause.
 */
package app.survey;

import android.content.Context;

import common.ViewBindings;
import kotlin.jvm.functions.Function0;
import internal.FunctionBase;

public final class SessionFactory extends FunctionBase implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            ContextSurveyState sessionState = null;
            // ViewBindings.contextRef must be assigned first; SdkInitializer sets it before
            // reading sessionHolder.
            Context context = ViewBindings.contextRef.get();
            if (context != null) {
                sessionState = new ContextSurveyState(context);
            }
            if (sessionState == null) {
                throw new Exception();
            }
            return sessionState;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the original throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
