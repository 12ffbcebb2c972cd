/*
 * Holds one history row, and both the reward and the coin history replies use this type; the
 * backend's fields are all kept as text.
 */
package model;

/** A coin or reward history row; viewType 3-5 marks an ad row. */
public class RewardItem {
    /**
     * viewType is public and can be set, unlike the other fields; values 3 to 5 mark an ad row
     * rather than a history entry.
     */
    public int viewType;
    private String details;
    private String remark;
    private String title;
    private String updatedAt;
    private String type;
    /**
     * The amount is text, and so are both dates, so they need parsing before any arithmetic or
     * ordering.
     */
    private String amount;
    private String createdAt;
    private String status;

    public String getDetails() {
        return details;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStatus() {
        return status;
    }
}
