/*
 * Immutable settings value holding the key, modes, ids, indicator layout and signature, with
 * hand-written equals, hashCode and toString. Besides the stored fields, all three treat a reward
 * info, user properties and a host as fixed values, two of them null and one a constant string, so
 * these never tell two instances apart.
 */
package app.survey;

public final class SdkConfiguration {
    public final String apiKey;
    public final String clickId;
    public final int indicatorPadding;
    public final int indicatorPosition;
    public final int indicatorSide;
    public final boolean isOverlay;
    public final int platform;
    public final boolean rewardedMode;
    public final boolean offerwallMode;
    public final boolean releaseMode;
    public final String requestUUID;
    public final String signature;
    public final int surveyFormat;
    /**
     * The constructor always sets this to null, so it takes part in equals and hashCode but never
     * makes two instances differ.
     */
    public final Integer surveyId;
    public final String userId;

    public SdkConfiguration(String apiKey, boolean releaseMode, int surveyFormat, boolean rewardedMode, boolean offerwallMode, String requestUUID, String clickId, String userId, int indicatorSide, int indicatorPosition, int indicatorPadding, boolean isOverlay, int platform, String signature) {
        this.apiKey = apiKey;
        this.releaseMode = releaseMode;
        this.surveyFormat = surveyFormat;
        this.rewardedMode = rewardedMode;
        this.offerwallMode = offerwallMode;
        this.surveyId = null;
        this.requestUUID = requestUUID;
        this.clickId = clickId;
        this.userId = userId;
        this.indicatorSide = indicatorSide;
        this.indicatorPosition = indicatorPosition;
        this.indicatorPadding = indicatorPadding;
        this.isOverlay = isOverlay;
        this.platform = platform;
        this.signature = signature;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash: each step adds one field's hash and multiplies by 31,
        // booleans count as 1 or 0, and nullable fields count as 0 when null. For example, two
        // configurations that differ only in releaseMode differ in hash by 31 to the 16th power,
        // wrapped to 32 bits, because 16 multiplications by 31 follow that addition. apiKey is
        // hashed directly, so a null key throws here even though equals accepts it.
        int result = this.apiKey.hashCode() * 31;
        result = (result + (this.releaseMode ? 1 : 0)) * 31;
        result = (this.surveyFormat + result) * 31;
        result = (result + (this.rewardedMode ? 1 : 0)) * 31;
        result = (result + (this.offerwallMode ? 1 : 0)) * 31;
        result = (result + (this.surveyId == null ? 0 : this.surveyId.hashCode())) * 31;
        result = (result + (this.requestUUID == null ? 0 : this.requestUUID.hashCode())) * 31;
        result = (result + (this.clickId == null ? 0 : this.clickId.hashCode())) * 31;
        result = (result + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
        // Indicator side, indicator position and platform are folded in through EnumCodes rather
        // than as their raw int codes.
        result = (x.EnumCodes.hash(this.indicatorSide) + result) * 31;
        result = (x.EnumCodes.hash(this.indicatorPosition) + result) * 31;
        result = (this.indicatorPadding + result) * 31;
        result = (result + (this.isOverlay ? 1 : 0)) * 31;
        // The two zero additions and the subtracted constant are the same for every instance, so
        // they shift all hashes alike and do not change which configurations collide.
        result = ((((x.EnumCodes.hash(this.platform) + result) * 31 + 0) * 31 + 0) * 31 - 161438224) * 31;
        return result + (this.signature != null ? this.signature.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = strings.StringBuilders.create("SdkConfiguration(apiKey=");
        builder.append(this.apiKey);
        builder.append(", releaseMode=");
        builder.append(this.releaseMode);
        builder.append(", surveyFormat=");
        builder.append(this.surveyFormat);
        builder.append(", rewardedMode=");
        builder.append(this.rewardedMode);
        builder.append(", offerwallMode=");
        builder.append(this.offerwallMode);
        builder.append(", surveyId=");
        builder.append(this.surveyId);
        builder.append(", requestUUID=");
        builder.append(this.requestUUID);
        builder.append(", clickId=");
        builder.append(this.clickId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", indicatorSide=");
        // Indicator side, position and platform are printed as names through lookup helpers
        // instead of their int codes.
        builder.append(v7.SafeParcelWriter.sideName(this.indicatorSide));
        builder.append(", indicatorPosition=");
        builder.append(common.ProviderFactory.cornerName(this.indicatorPosition));
        builder.append(", indicatorPadding=");
        builder.append(this.indicatorPadding);
        builder.append(", isOverlay=");
        builder.append(this.isOverlay);
        builder.append(", platform=");
        builder.append(support.PlatformNames.nameOf(this.platform));
        builder.append(", rewardInfo=");
        builder.append((Object) null);
        builder.append(", userProperties=");
        builder.append((Object) null);
        builder.append(", host=");
        builder.append("https://wss.survey-host.example");
        builder.append(", signature=");
        return common.ProviderFactory.appendString(builder, this.signature, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdkConfiguration)) {
            return false;
        }
        SdkConfiguration sdkConfiguration = (SdkConfiguration) obj;
        // Primitives are compared with == and objects with areEqual, which treats two nulls as
        // equal; the three comparisons of fixed values always pass, so the result rests on the
        // stored fields alone, and the first mismatch returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.apiKey, sdkConfiguration.apiKey) || this.releaseMode != sdkConfiguration.releaseMode || this.surveyFormat != sdkConfiguration.surveyFormat || this.rewardedMode != sdkConfiguration.rewardedMode || this.offerwallMode != sdkConfiguration.offerwallMode || !kotlin.jvm.internal.Intrinsics.areEqual(this.surveyId, sdkConfiguration.surveyId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.requestUUID, sdkConfiguration.requestUUID) || !kotlin.jvm.internal.Intrinsics.areEqual(this.clickId, sdkConfiguration.clickId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.userId, sdkConfiguration.userId) || this.indicatorSide != sdkConfiguration.indicatorSide || this.indicatorPosition != sdkConfiguration.indicatorPosition || this.indicatorPadding != sdkConfiguration.indicatorPadding || this.isOverlay != sdkConfiguration.isOverlay || this.platform != sdkConfiguration.platform || !kotlin.jvm.internal.Intrinsics.areEqual((Object) null, null) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) null, null) || !kotlin.jvm.internal.Intrinsics.areEqual("https://wss.survey-host.example", "https://wss.survey-host.example") || !kotlin.jvm.internal.Intrinsics.areEqual(this.signature, sdkConfiguration.signature)) {
            return false;
        }
        return true;
    }
}
