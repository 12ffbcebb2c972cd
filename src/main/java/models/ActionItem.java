package models;

import java.util.List;

/** Slider, banner and home-action reply. */
public class ActionItem {
    private List<ActionItemHolder> data;

    public List<ActionItemHolder> getData() {
        return data;
    }

    /** One slide, banner or home action: its image, its kind and its link. */
    public static class ActionItemHolder {
        private String image;
        private String type;
        private String link;

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }

        public String getLink() {
            return link;
        }
    }
}
