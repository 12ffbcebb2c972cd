/*
 * Holds the parameters sent with every survey request as an immutable value with value-style
 * equals, hashCode and toString. Each field is set once in the constructor; the SDK version is
 * fixed there rather than passed in. SurveySubmitTask reads these fields to build the JSON base it
 * merges into each submitted response.
 */
package app.survey;

import common.EnumConverters;
import common.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class BaseParams {
    public final String apiKey;
    /**
     * These three are nullable Integer and String fields; hashCode counts a null as 0 and the
     * submit task leaves them out of the JSON when null.
     */
    public final Integer surveyFormat;
    public final Integer surveyId;
    public final String requestUuid;
    public final int sdkVersion;
    public final String timestamp;
    public final String clickId;
    public final boolean debug;
    public final boolean optOut;
    public final String deviceId;

    public BaseParams(String apiKey, String deviceId, Integer surveyFormat,
                      Integer surveyId, String requestUuid, boolean debug,
                      String timestamp, String clickId, boolean optOut) {
        this.apiKey = apiKey;
        this.deviceId = deviceId;
        this.surveyFormat = surveyFormat;
        this.surveyId = surveyId;
        this.requestUuid = requestUuid;
        // The version is always 118 for every instance, whatever the caller passes.
        this.sdkVersion = 118;
        this.debug = debug;
        this.timestamp = timestamp;
        this.clickId = clickId;
        this.optOut = optOut;
    }

    @Override
    public int hashCode() {
        // apiKey is dereferenced directly, so a null apiKey throws NullPointerException here,
        // while the nullable fields below count as 0.
        int res = this.apiKey.hashCode() * 31;
        res = ViewBindings.addHash(this.deviceId, res);
        Integer surveyFormatVal = this.surveyFormat;
        // Each field is folded in as res = (res + fieldHash) * 31; for example, res 62 with
        // surveyFormat 5 gives (62 + 5) * 31 = 2077.
        res = (res + (surveyFormatVal == null ? 0 : surveyFormatVal.hashCode())) * 31;
        Integer surveyIdVal = this.surveyId;
        res = (res + (surveyIdVal == null ? 0 : surveyIdVal.hashCode())) * 31;
        String requestUuidVal = this.requestUuid;
        res = (res + (requestUuidVal == null ? 0 : requestUuidVal.hashCode())) * 31;
        res = (this.sdkVersion + res) * 31;
        // Booleans count as 1 for true and 0 for false.
        int i = (this.debug ? 1 : 0);
        res = (res + i) * 31;
        res = ViewBindings.addHash(this.timestamp, res);
        String clickIdVal = this.clickId;
        // The fixed constant added after clickId is the same for every instance, so it shifts all
        // hashes alike. optOut is then added without a final multiply by 31.
        res = ((res + (clickIdVal != null ? clickIdVal.hashCode() : 0)) * 31 + 1845335527) * 31;
        i = (this.optOut ? 1 : 0);
        return res + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BaseParams(apiKey=");
        sb.append(this.apiKey);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", surveyFormat=");
        sb.append(this.surveyFormat);
        sb.append(", surveyId=");
        sb.append(this.surveyId);
        // The label is spelled requestUUID although the field is requestUuid.
        sb.append(", requestUUID=");
        sb.append(this.requestUuid);
        sb.append(", sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", debug=");
        sb.append(this.debug);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", clickId=");
        sb.append(this.clickId);
        // Encryption is not a field; the text always reports no_encrypt.
        sb.append(", encryption=");
        sb.append("no_encrypt");
        sb.append(", optOut=");
        return EnumConverters.appendBoolean(sb, optOut, ')');
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BaseParams)) return false;
        BaseParams another = (BaseParams) other;
        // Intrinsics.areEqual is null-safe, so two null values count as equal and one null value
        // as unequal.
        if (!Intrinsics.areEqual(apiKey, another.apiKey)) return false;
        if (!Intrinsics.areEqual(deviceId, another.deviceId)) return false;
        if (!Intrinsics.areEqual(surveyFormat, another.surveyFormat)) return false;
        if (!Intrinsics.areEqual(surveyId, another.surveyId)) return false;
        if (!Intrinsics.areEqual(requestUuid, another.requestUuid)) return false;
        if (sdkVersion != another.sdkVersion) return false;
        if (debug != another.debug) return false;
        if (!Intrinsics.areEqual(timestamp, another.timestamp)) return false;
        if (!Intrinsics.areEqual(clickId, another.clickId)) return false;
        if (!Intrinsics.areEqual("no_encrypt", "no_encrypt")) return false;
        return optOut == another.optOut;
    }
}
