/*
 * Creates a device source bound to the Context that Components holds weakly. A cleared reference
 * makes invoke throw a plain Exception, passed on unchanged through sneakyThrow. There is no
 * shared instance, so SdkInitializer creates its own factory object.
 */
package app.survey;

import android.content.Context;

import di.Components;
import kotlin.jvm.functions.Function0;
import internal.FunctionBase;

public final class DeviceSourceFactory extends FunctionBase implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            ContextDeviceSource deviceSource = null;
            Context context = Components.contextRef.get();
            if (context != null) {
                deviceSource = new ContextDeviceSource(context);
            }
            if (deviceSource == null) {
                // Only reached when the weak reference returned null.
                throw new Exception();
            }
            return deviceSource;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the original throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
