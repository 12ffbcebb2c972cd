// Stand-in for the offerwall SDK's process-wide configuration.
package config;

public class OfferConfig {
    private static final OfferConfig instance = new OfferConfig();

    public String appId;
    public String secretKey;
    public String userId;
    public String extraOne;
    public String extraTwo;
    public String extraThree;

    public static OfferConfig getInstance() {
        return instance;
    }
}
