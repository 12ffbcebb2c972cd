package models;

/** One video or article of the earning lists: opened by its link, paid after its timer. */
public class TaskItem {
    private String id;
    private String title;
    private String image;
    private String link;
    private String coins;
    private int timer;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getCoins() {
        return coins;
    }

    /** Seconds the task must stay open. */
    public int getTimer() {
        return timer;
    }
}
