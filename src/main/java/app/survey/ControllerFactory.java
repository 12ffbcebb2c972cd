/*
 * Builds the survey presenter from the interactor, configuration and event channel held in
 * PresenterModule at call time; SdkInitializer sets those fields before its presenter holder is
 * first read.
 */
package app.survey;

import kotlin.jvm.functions.Function0;
import internal.FunctionBase;
import presentation.PresenterModule;

public final class ControllerFactory extends FunctionBase implements Function0 {
    public static final ControllerFactory instance = new ControllerFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FlowInteractor interactor = PresenterModule.interactor;
        SdkConfiguration config = PresenterModule.config;
        EventChannel eventChannel = PresenterModule.eventChannel;
        return new SurveyPresenter(interactor, config, eventChannel);
    }
}
