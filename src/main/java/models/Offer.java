/*
 * Holds one task row, used by the offers, CPI offers, videos and articles replies; type is an
 * integer while coins and reward are text, and a picture may come in either image or imageUrl.
 */
package models;

/** An offer, video or article task with its reward and link. */
public class Offer {
    /**
     * This id is the value that the CPI offer claim action sends.
     */
    private String id;
    private int type;
    private String title;
    private String description;
    private String coins;
    private String reward;
    private String image;
    private String imageUrl;
    private String url;
    private String params;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCoins() {
        return coins;
    }

    public String getReward() {
        return reward;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getParams() {
        return params;
    }
}
