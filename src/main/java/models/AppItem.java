/*
 * Holds one row of an external offer feed, built through its constructor, with public mutable
 * fields and the coins kept as text.
 */
package models;

/** A row of an external offer feed. */
public class AppItem {
    public String title;
    public String subtitle;
    public String imageUrl;
    public String coins;
    public String url;

    public AppItem(String title, String subtitle, String imageUrl, String coins, String url) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.coins = coins;
        this.url = url;
    }
}
