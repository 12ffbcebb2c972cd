package app.survey;

import functions.Block;
import app.analytics.user.HandlerFactory;
import internal.FunctionBase;

/**
 * Needs HandlerFactory.appKeyConfig to be set before the first getTransport() call.
 */
public final class AppKeyFactory extends FunctionBase implements Block {
    public static final AppKeyFactory instance = new AppKeyFactory();

    @Override // functions.Block
    public final Object invoke() {
        SdkConfig config = HandlerFactory.appKeyConfig;
        return new AppKey(config.apiKey);
    }
}
