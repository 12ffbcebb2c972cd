/*
 * Immutable survey configuration: whether a survey is present and its id, display size and
 * intrusion mode, colors for the top and bottom mediation views, reward and survey metrics, error
 * HTML, and the indicator, logo and asset list. The constructor, equals, hashCode and toString all
 * cover the same 33 fields in the same order, which is the constructor's parameter order, not the
 * order the fields are declared in. Adding or removing a field therefore means changing all four
 * together, or equal objects could hash differently or print incompletely.
 */
package app.survey;

import java.util.List;

public final class SurveyConfiguration {
    public final String backgroundColor;
    public final boolean clearCache;
    public final boolean closeOnTouch;
    /**
     * Boxed, so it has three states: true, false and null; null hashes to 0 and equals only
     * another null.
     */
    public final Boolean containsSurvey;
    public final String content;
    public final String errorHtmlContent;
    public final boolean hasAcceptedTerms;
    public final boolean hasEmail;
    public final int heightPercentage;
    public final SurveyAsset indicatorAsset;
    /**
     * Stored as an int code; hashCode passes it through EnumCodes, and toString maps it to a name,
     * with unknown codes printed as the text null.
     */
    public final int intrusion;
    public final String mediationBottomViewBackgroundColor;
    public final String mediationBottomViewSeparatorBackgroundColor;
    public final String mediationBottomViewTextColor;
    public final SurveyAsset mediationTopLogoAsset;
    public final String mediationTopViewBackgroundColor;
    public final String mediationTopViewProgressBackgroundColor;
    public final String mediationTopViewSeparatorBackgroundColor;
    public final String mediationTopViewTextColor;
    public final String mobileData;
    public final String rewardName;
    /**
     * The boxed Integer fields here and below may be null; null hashes to 0 and equals only
     * another null, while any non-null value compares by Integer.equals.
     */
    public final Integer rewardValue;
    public final Integer remainingCompletes;
    public final boolean shortSurvey;
    public final int surveyId;
    public final int surveyPrice;
    public final String surveyClass;
    public final Integer surveyIncidenceRate;
    public final Integer surveyLengthOfInterview;
    public final boolean videoEnabled;
    public final String videoColor;
    /**
     * The list reference is stored as given, without a copy, so later changes to that list change
     * this object's equality and hash.
     */
    public final List<SurveyAsset> assets;
    public final int widthPercentage;

    /**
     * All 33 parameters are assigned one to one and must be passed by position; for example the
     * seventh argument is mobileData and the eighth indicatorAsset, although the field
     * declarations list them in another order. The raw List parameter is not checked for its
     * element type.
     */
    public SurveyConfiguration(Boolean containsSurvey, int intrusion, int widthPercentage, int heightPercentage, String content, int surveyId, String mobileData, SurveyAsset indicatorAsset, String backgroundColor, boolean shortSurvey, int surveyPrice, boolean videoEnabled, String videoColor, boolean closeOnTouch, boolean clearCache, boolean hasAcceptedTerms, boolean hasEmail, String mediationTopViewBackgroundColor, String mediationTopViewSeparatorBackgroundColor, String mediationTopViewTextColor, String mediationBottomViewBackgroundColor, String mediationBottomViewSeparatorBackgroundColor, String mediationBottomViewTextColor, String mediationTopViewProgressBackgroundColor, Integer surveyLengthOfInterview, Integer surveyIncidenceRate, String surveyClass, String rewardName, Integer rewardValue, String errorHtmlContent, Integer remainingCompletes, SurveyAsset mediationTopLogoAsset, List assets) {
        this.containsSurvey = containsSurvey;
        this.intrusion = intrusion;
        this.widthPercentage = widthPercentage;
        this.heightPercentage = heightPercentage;
        this.content = content;
        this.surveyId = surveyId;
        this.mobileData = mobileData;
        this.indicatorAsset = indicatorAsset;
        this.backgroundColor = backgroundColor;
        this.shortSurvey = shortSurvey;
        this.surveyPrice = surveyPrice;
        this.videoEnabled = videoEnabled;
        this.videoColor = videoColor;
        this.closeOnTouch = closeOnTouch;
        this.clearCache = clearCache;
        this.hasAcceptedTerms = hasAcceptedTerms;
        this.hasEmail = hasEmail;
        this.mediationTopViewBackgroundColor = mediationTopViewBackgroundColor;
        this.mediationTopViewSeparatorBackgroundColor = mediationTopViewSeparatorBackgroundColor;
        this.mediationTopViewTextColor = mediationTopViewTextColor;
        this.mediationBottomViewBackgroundColor = mediationBottomViewBackgroundColor;
        this.mediationBottomViewSeparatorBackgroundColor = mediationBottomViewSeparatorBackgroundColor;
        this.mediationBottomViewTextColor = mediationBottomViewTextColor;
        this.mediationTopViewProgressBackgroundColor = mediationTopViewProgressBackgroundColor;
        this.surveyLengthOfInterview = surveyLengthOfInterview;
        this.surveyIncidenceRate = surveyIncidenceRate;
        this.surveyClass = surveyClass;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        this.errorHtmlContent = errorHtmlContent;
        this.remainingCompletes = remainingCompletes;
        this.mediationTopLogoAsset = mediationTopLogoAsset;
        this.assets = assets;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.containsSurvey;
        // The hash starts from containsSurvey, 0 when null, and each later step folds in one
        // field; booleans count as 1 or 0, int fields are added raw or through EnumCodes, and most
        // string fields go through ViewBindings.addHash with the running value.
        int result = (bool == null ? 0 : bool.hashCode()) * 31;
        result = (x.EnumCodes.hash(this.intrusion) + result) * 31;
        result = (this.widthPercentage + result) * 31;
        result = (this.heightPercentage + result) * 31;
        result = common.ViewBindings.addHash(this.content, result);
        result = (this.surveyId + result) * 31;
        result = common.ViewBindings.addHash(this.mobileData, result);
        // Nullable nested assets count as 0 when null and otherwise rely on SurveyAsset's own
        // hashCode, so that hashCode must stay consistent with its equals for this one to be.
        result = (result + (this.indicatorAsset == null ? 0 : this.indicatorAsset.hashCode())) * 31;
        result = common.ViewBindings.addHash(this.backgroundColor, result);
        result = (result + (this.shortSurvey ? 1 : 0)) * 31;
        result = (this.surveyPrice + result) * 31;
        result = (result + (this.videoEnabled ? 1 : 0)) * 31;
        result = common.ViewBindings.addHash(this.videoColor, result);
        result = (result + (this.closeOnTouch ? 1 : 0)) * 31;
        result = (result + (this.clearCache ? 1 : 0)) * 31;
        result = (result + (this.hasAcceptedTerms ? 1 : 0)) * 31;
        result = (result + (this.hasEmail ? 1 : 0)) * 31;
        result = common.ViewBindings.addHash(this.mediationTopViewBackgroundColor, result);
        result = common.ViewBindings.addHash(this.mediationTopViewSeparatorBackgroundColor, result);
        result = common.ViewBindings.addHash(this.mediationTopViewTextColor, result);
        result = common.ViewBindings.addHash(this.mediationBottomViewBackgroundColor, result);
        result = common.ViewBindings.addHash(this.mediationBottomViewSeparatorBackgroundColor, result);
        result = common.ViewBindings.addHash(this.mediationBottomViewTextColor, result);
        result = common.ViewBindings.addHash(this.mediationTopViewProgressBackgroundColor, result);
        result = (result + (this.surveyLengthOfInterview == null ? 0 : this.surveyLengthOfInterview.hashCode())) * 31;
        result = (result + (this.surveyIncidenceRate == null ? 0 : this.surveyIncidenceRate.hashCode())) * 31;
        result = (result + (this.surveyClass == null ? 0 : this.surveyClass.hashCode())) * 31;
        result = (result + (this.rewardName == null ? 0 : this.rewardName.hashCode())) * 31;
        result = (result + (this.rewardValue == null ? 0 : this.rewardValue.hashCode())) * 31;
        result = common.ViewBindings.addHash(this.errorHtmlContent, result);
        result = (result + (this.remainingCompletes == null ? 0 : this.remainingCompletes.hashCode())) * 31;
        result = (result + (this.mediationTopLogoAsset != null ? this.mediationTopLogoAsset.hashCode() : 0)) * 31;
        // The list hash is added after the last multiplication, so two configurations differing
        // only in their asset lists differ in hash by exactly the difference of the list hashes,
        // for example lists hashing to 1 and 32 give results 31 apart. A null list throws
        // NullPointerException here, while equals would accept it.
        return this.assets.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The printed name differs from this class's name, so log lines show that prefix rather
        // than the class.
        StringBuilder builder = strings.StringBuilders.create("PollfishConfiguration(containsSurvey=");
        builder.append(this.containsSurvey);
        builder.append(", intrusion=");
        int intrusionValue = this.intrusion;
        // Traces as: intrusion 1 prints FORCE_SLIDE, 2 prints STANDARD, and 0, 3 or any other code
        // prints the four-letter text null rather than a null reference.
        String str = intrusionValue != 1 ? intrusionValue != 2 ? "null" : "STANDARD" : "FORCE_SLIDE";
        builder.append(str);
        builder.append(", widthPercentage=");
        builder.append(this.widthPercentage);
        builder.append(", heightPercentage=");
        builder.append(this.heightPercentage);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", surveyId=");
        builder.append(this.surveyId);
        builder.append(", mobileData=");
        builder.append(this.mobileData);
        builder.append(", indicatorAsset=");
        // Nested assets and the asset list print through their own toString, and every string
        // field, including the full content and error HTML, is printed whole, so output grows with
        // those strings.
        builder.append(this.indicatorAsset);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", shortSurvey=");
        builder.append(this.shortSurvey);
        builder.append(", surveyPrice=");
        builder.append(this.surveyPrice);
        builder.append(", videoEnabled=");
        builder.append(this.videoEnabled);
        builder.append(", videoColor=");
        builder.append(this.videoColor);
        builder.append(", closeOnTouch=");
        builder.append(this.closeOnTouch);
        builder.append(", clearCache=");
        builder.append(this.clearCache);
        builder.append(", hasAcceptedTerms=");
        builder.append(this.hasAcceptedTerms);
        builder.append(", hasEmail=");
        builder.append(this.hasEmail);
        builder.append(", mediationTopViewBackgroundColor=");
        builder.append(this.mediationTopViewBackgroundColor);
        builder.append(", mediationTopViewSeparatorBackgroundColor=");
        builder.append(this.mediationTopViewSeparatorBackgroundColor);
        builder.append(", mediationTopViewTextColor=");
        builder.append(this.mediationTopViewTextColor);
        builder.append(", mediationBottomViewBackgroundColor=");
        builder.append(this.mediationBottomViewBackgroundColor);
        builder.append(", mediationBottomViewSeparatorBackgroundColor=");
        builder.append(this.mediationBottomViewSeparatorBackgroundColor);
        builder.append(", mediationBottomViewTextColor=");
        builder.append(this.mediationBottomViewTextColor);
        builder.append(", mediationTopViewProgressBackgroundColor=");
        builder.append(this.mediationTopViewProgressBackgroundColor);
        builder.append(", surveyLengthOfInterview=");
        builder.append(this.surveyLengthOfInterview);
        builder.append(", surveyIncidenceRate=");
        builder.append(this.surveyIncidenceRate);
        builder.append(", surveyClass=");
        builder.append(this.surveyClass);
        builder.append(", rewardName=");
        builder.append(this.rewardName);
        builder.append(", rewardValue=");
        builder.append(this.rewardValue);
        builder.append(", errorHtmlContent=");
        builder.append(this.errorHtmlContent);
        builder.append(", remainingCompletes=");
        builder.append(this.remainingCompletes);
        builder.append(", mediationTopLogoAsset=");
        builder.append(this.mediationTopLogoAsset);
        builder.append(", assets=");
        builder.append(this.assets);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyConfiguration)) {
            return false;
        }
        SurveyConfiguration surveyConfiguration = (SurveyConfiguration) obj;
        // All 33 fields are compared in constructor order, primitives with == and objects with
        // areEqual, which is null-safe and otherwise calls equals; the chain stops at the first
        // mismatch. The asset lists compare element by element in order, so the same assets in a
        // different order make two configurations unequal.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.containsSurvey, surveyConfiguration.containsSurvey) && this.intrusion == surveyConfiguration.intrusion && this.widthPercentage == surveyConfiguration.widthPercentage && this.heightPercentage == surveyConfiguration.heightPercentage && kotlin.jvm.internal.Intrinsics.areEqual(this.content, surveyConfiguration.content) && this.surveyId == surveyConfiguration.surveyId && kotlin.jvm.internal.Intrinsics.areEqual(this.mobileData, surveyConfiguration.mobileData) && kotlin.jvm.internal.Intrinsics.areEqual(this.indicatorAsset, surveyConfiguration.indicatorAsset) && kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundColor, surveyConfiguration.backgroundColor) && this.shortSurvey == surveyConfiguration.shortSurvey && this.surveyPrice == surveyConfiguration.surveyPrice && this.videoEnabled == surveyConfiguration.videoEnabled && kotlin.jvm.internal.Intrinsics.areEqual(this.videoColor, surveyConfiguration.videoColor) && this.closeOnTouch == surveyConfiguration.closeOnTouch && this.clearCache == surveyConfiguration.clearCache && this.hasAcceptedTerms == surveyConfiguration.hasAcceptedTerms && this.hasEmail == surveyConfiguration.hasEmail && kotlin.jvm.internal.Intrinsics.areEqual(this.mediationTopViewBackgroundColor, surveyConfiguration.mediationTopViewBackgroundColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.mediationTopViewSeparatorBackgroundColor, surveyConfiguration.mediationTopViewSeparatorBackgroundColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.mediationTopViewTextColor, surveyConfiguration.mediationTopViewTextColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.mediationBottomViewBackgroundColor, surveyConfiguration.mediationBottomViewBackgroundColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.mediationBottomViewSeparatorBackgroundColor, surveyConfiguration.mediationBottomViewSeparatorBackgroundColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.mediationBottomViewTextColor, surveyConfiguration.mediationBottomViewTextColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.mediationTopViewProgressBackgroundColor, surveyConfiguration.mediationTopViewProgressBackgroundColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.surveyLengthOfInterview, surveyConfiguration.surveyLengthOfInterview) && kotlin.jvm.internal.Intrinsics.areEqual(this.surveyIncidenceRate, surveyConfiguration.surveyIncidenceRate) && kotlin.jvm.internal.Intrinsics.areEqual(this.surveyClass, surveyConfiguration.surveyClass) && kotlin.jvm.internal.Intrinsics.areEqual(this.rewardName, surveyConfiguration.rewardName) && kotlin.jvm.internal.Intrinsics.areEqual(this.rewardValue, surveyConfiguration.rewardValue) && kotlin.jvm.internal.Intrinsics.areEqual(this.errorHtmlContent, surveyConfiguration.errorHtmlContent) && kotlin.jvm.internal.Intrinsics.areEqual(this.remainingCompletes, surveyConfiguration.remainingCompletes) && kotlin.jvm.internal.Intrinsics.areEqual(this.mediationTopLogoAsset, surveyConfiguration.mediationTopLogoAsset) && kotlin.jvm.internal.Intrinsics.areEqual(this.assets, surveyConfiguration.assets)) {
            return true;
        }
        return false;
    }
}
