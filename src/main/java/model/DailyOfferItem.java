/*
 * Holds one daily offer or promotion row, filled by Gson through its private fields and read
 * through getters; viewType is the only field that callers can set.
 */
package model;

/** A daily offer (another user's promotion) or the user's own promotion, with its progress. */
public class DailyOfferItem {
    public int viewType;
    private String id;
    private String coins;
    private String iconUrl;
    private String actionUrl;
    private String title;
    /**
     * completedCount measured against totalCount gives the progress; with values of 3 and 10,
     * three of ten are done.
     */
    private int completedCount;
    private int totalCount;
    private int status;

    public String getId() {
        return id;
    }

    public String getCoins() {
        return coins;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getStatus() {
        return status;
    }
}
