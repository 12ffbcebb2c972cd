package models;

/** A daily offer the user can open and submit proof for. */
public class DailyOfferItem {
    private String id;
    private String title;
    private String url;
    private String coins;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCoins() {
        return coins;
    }
}
