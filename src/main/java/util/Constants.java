package util;

import api.ApiConstants;

/** Values the screens share: the ad networks the ad-type setting names, and the last counts and texts the backend sent. */
public class Constants {
    public static final String PRIMARY_AD_NETWORK = "admob";
    public static final String SECONDARY_AD_NETWORK = "facebook";
    public static final String TERTIARY_AD_NETWORK = "startapp";
    public static final String AUTH_LINK = ApiConstants.baseUrl() + "auth";
    public static String gameInfo;
    public static String storeInfo;
    public static String rewardImage;
    public static int scratchCount;
    public static int scratchMin;
    public static int scratchMax;
    public static int spinCount;
    public static int quizRemaining;
    public static int promotionLimit;
    public static boolean offerSubmitted;
}
