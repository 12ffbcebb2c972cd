package app.survey;

import functions.Block;
import internal.FunctionBase;
import presentation.PresenterModule;

/**
 * Reads the interactor, config and event channel from PresenterModule. SdkInitializer sets all
 * three just before its first getService().
 */
public final class ControllerFactory extends FunctionBase implements Block {
    public static final ControllerFactory instance = new ControllerFactory();

    @Override // functions.Block
    public final Object invoke() {
        SurveyInteractor interactor = PresenterModule.interactor;
        SdkConfig config = PresenterModule.config;
        EventChannel eventChannel = PresenterModule.eventChannel;
        return new SurveyPresenter(interactor, config, eventChannel);
    }
}
