/*
 * Immutable holder of device and app facts: every field is final and is set only by the
 * constructor, in the same order as its parameters.
 */
package app.survey;

/** Device and app facts, as ConfigProvider reads them. */
public final class SurveyParams {
    public final String deviceName;
    public final String deviceModel;
    public final String manufacturer;
    public final String architecture;
    public final String orientation;
    public final boolean simulator;
    public final int osVersion;
    public final String appDisplayName;
    public final String appIdentifier;
    public final String appVersion;
    public final String appBuild;
    public final AdvertisingInfo advertisingInfo;

    /**
     * Twelve positional arguments, many of them Strings, so swapping two String arguments still
     * compiles; callers must match this order exactly.
     */
    public SurveyParams(String deviceName, String deviceModel, String manufacturer, String architecture,
                        String orientation, boolean simulator, int osVersion, String appDisplayName,
                        String appIdentifier, String appVersion, String appBuild, AdvertisingInfo advertisingInfo) {
        this.deviceName = deviceName;
        this.deviceModel = deviceModel;
        this.manufacturer = manufacturer;
        this.architecture = architecture;
        this.orientation = orientation;
        this.simulator = simulator;
        this.osVersion = osVersion;
        this.appDisplayName = appDisplayName;
        this.appIdentifier = appIdentifier;
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.advertisingInfo = advertisingInfo;
    }
}
