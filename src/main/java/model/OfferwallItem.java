package model;

/** An offerwall provider; type names the provider screen. */
public class OfferwallItem {
    private String title;
    private String description;
    private String imagePath;
    private String type;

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
}
