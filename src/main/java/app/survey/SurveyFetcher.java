/*
 * Produces the overlay parameters for a survey from an SdkConfiguration by running its
 * collaborators in a fixed chain: the gate, then the request source, then the configuration
 * loader, then the device info query. Each step runs only after the previous one succeeded. The
 * first failure is returned unchanged, so the caller sees exactly which step stopped the flow.
 */
package app.survey;

import domain.UseCase;

public final class SurveyFetcher extends UseCase {

    public final ResourceLoader fetchUseCase;
    public final UseCase deviceInfoQuery;
    public final UseCase gate;
    public final UseCase requestSource;

    public SurveyFetcher(ResourceLoader fetchUseCase, UseCase deviceInfoQuery, UseCase gate, UseCase requestSource) {
        this.fetchUseCase = fetchUseCase;
        this.deviceInfoQuery = deviceInfoQuery;
        this.gate = gate;
        this.requestSource = requestSource;
    }

    @Override
    public final Result execute(Object input) {
        SdkConfiguration sdkConfig = (SdkConfiguration) input;
        if (sdkConfig == null) {
            // A null input fails with the shared Empty failure before any collaborator runs.
            return Result.Failure.Empty.INSTANCE;
        }

        // a failing gate stops the flow before any request is made
        Result checkFlowGateResult = executeWithoutInput(this.gate);
        if (checkFlowGateResult instanceof Result.Failure) {
            return (Result.Failure) checkFlowGateResult;
        }

        // The same sdkConfig is passed to both requestSource and deviceInfoQuery.
        Result fetchRequestParamsResult = requestSource.execute(sdkConfig);
        if (fetchRequestParamsResult instanceof Result.Success) {
            SurveyRequest requestParams = ((Result.Success<SurveyRequest>) fetchRequestParamsResult).value;

            // The request built from the config goes to the loader, which, when it is a
            // SurveyApiClient, sends it and parses the reply.
            Result fetchConfigurationResult = fetchUseCase.load(requestParams);
            if (fetchConfigurationResult instanceof Result.Success) {
                SurveyConfiguration configuration = ((Result.Success<SurveyConfiguration>) fetchConfigurationResult).value;

                // Device info is fetched only after the configuration load succeeds. A failed load
                // therefore never touches deviceInfoQuery.
                Result fetchDeviceInfoResult = deviceInfoQuery.execute(sdkConfig);
                if (fetchDeviceInfoResult instanceof Result.Success) {
                    DeviceInfo deviceInfo = ((Result.Success<DeviceInfo>) fetchDeviceInfoResult).value;

                    // Only a success at all four steps reaches here, combining the loaded
                    // configuration with the device info.
                    return new Result.Success<>(new OverlayParams(configuration, deviceInfo));
                } else {
                    return (Result.Failure) fetchDeviceInfoResult;
                }
            } else {
                return (Result.Failure) fetchConfigurationResult;
            }
        } else {
            return (Result.Failure) fetchRequestParamsResult;
        }
    }

}
