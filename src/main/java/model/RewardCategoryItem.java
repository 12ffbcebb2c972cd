/*
 * Holds one reward category from the categories reply as Gson decodes it, with separate imagePath
 * and image fields read through getters.
 */
package model;

/** A reward category. */
public class RewardCategoryItem {
    private String id;
    private String title;
    private String imagePath;
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImage() {
        return image;
    }
}
