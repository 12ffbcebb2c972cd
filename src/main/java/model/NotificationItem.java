package model;

/** A notification row; viewType 3-5 marks an ad row. */
public class NotificationItem {
    public int viewType;
    private String title;
    private String message;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }
}
