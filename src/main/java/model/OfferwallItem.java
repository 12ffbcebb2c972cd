package model;

/** An offerwall provider; type names the provider screen, the other fields are the keys that screen takes. */
public class OfferwallItem {
    private String title;
    private String description;
    private String imagePath;
    private String type;
    private String appId;
    private String secretKey;
    private String placement;
    private String config;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getType() {
        return type;
    }

    public String getAppId() {
        return appId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getPlacement() {
        return placement;
    }

    /** For type "api": the JSON text ApiOffers reads (feed URL and key names). */
    public String getConfig() {
        return config;
    }
}
