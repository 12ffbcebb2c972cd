package presentation;

import app.survey.EventChannel;
import app.survey.FlowInteractor;
import app.survey.SdkConfiguration;

/** Inputs of the presenter factory, published by SdkInitializer. */
public final class PresenterModule {
    public static FlowInteractor interactor;
    public static SdkConfiguration config;
    public static EventChannel eventChannel;
}
