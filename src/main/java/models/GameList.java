/*
 * Holds the games reply: a list of games, each with a title, an image and a link to open, plus an
 * info string, all as Gson decodes them.
 */
package models;

import java.util.List;

/** The games reply. */
public class GameList {
    private List<GameItem> data;
    private String info;

    public List<GameItem> getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    /** A game to open. */
    public static class GameItem {
        private String title;
        private String image;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }
}
