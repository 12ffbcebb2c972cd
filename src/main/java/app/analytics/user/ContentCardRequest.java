/*
 * Request that passes "mm" to its base, adds the "content_card" consumer param, and keeps the
 * card.
 */
package app.analytics.user;

public final class ContentCardRequest extends BaseRequest {

    public final CardContent card;

    public ContentCardRequest(String category, String name, CardContent card) {
        super(category, name, "mm");
        this.consumerParams.put("content_card", "n2e");
        this.card = card;
    }
}
