package app.analytics.user;

/**
 * The content of a content card, as the card's JSON text.
 */
public final class CardContent {
    public final String json;

    public CardContent(String json) {
        this.json = json;
    }
}
