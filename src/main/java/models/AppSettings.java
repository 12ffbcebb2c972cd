/*
 * Holds the settings reply that Gson decodes at start; field initializers act as defaults, so when
 * the reply lacks a key the value stays as initialized, for example an adInterval of 3, or empty
 * strings for adType, countryCode and urlSuffix instead of null.
 */
package models;

/** The app settings the backend sends at start. */
public class AppSettings {
    private int adInterval = 3;
    private String adType = "";
    private String shareText;
    private String policyUrl;
    private String websiteUrl;
    private String aboutUrl;
    private String helpPageUrl;
    private String infoPageUrl;
    /**
     * Defaults to an empty string, so reading it never yields null when the reply omits the key.
     */
    private String countryCode = "";
    private String upiId;
    private String payeeName;
    private String transferDetails;
    private String whatsappNumber;
    /**
     * Defaults to an empty string, so appending it leaves a URL unchanged when the reply omits it.
     */
    private String urlSuffix = "";
    private String link;
    private String announcement;
    /**
     * The boolean and int fields with no initializer default to false and 0 when the key is
     * missing, so a reply without latestVersion reads as version 0.
     */
    private boolean maintenance;
    private int latestVersion;
    private String updateUrl;
    private int promotionLimit;
    /**
     * A promotion costs this many coins for each visit; 100 visits at a cost of 5 come to 500
     * coins.
     */
    private int promotionCost;

    public int getAdInterval() {
        return adInterval;
    }

    public String getAdType() {
        return adType;
    }

    public String getShareText() {
        return shareText;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getAboutUrl() {
        return aboutUrl;
    }

    public String getHelpPageUrl() {
        return helpPageUrl;
    }

    public String getInfoPageUrl() {
        return infoPageUrl;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getUpiId() {
        return upiId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    /** HTML. */
    public String getTransferDetails() {
        return transferDetails;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }

    public String getUrlSuffix() {
        return urlSuffix;
    }

    public String getLink() {
        return link;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public boolean isMaintenance() {
        return maintenance;
    }

    public int getLatestVersion() {
        return latestVersion;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public int getPromotionLimit() {
        return promotionLimit;
    }

    /** Coins a promotion costs per visit. */
    public int getPromotionCost() {
        return promotionCost;
    }
}
