/*
 * Wraps one parsed LineItem as a purchase action. validate delegates to the item, track logs its
 * id and quantity, record appends it to the static history, and finish only sets the flag.
 */
package app.analytics.user;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * A purchase action; its JSON has the item fields of a LineItem.
 */
public final class PurchaseItem extends Action implements PurchaseAction {
    /**
     * Parsing reuses LineItem's parser and wraps the result, so the JSON has the same shape as a
     * LineItem.
     */
    public static final JsonAdapter<PurchaseItem> PARSER = new JsonAdapter<PurchaseItem>() {
        @Override
        public Object read(JsonReaderBase reader) {
            return new PurchaseItem((LineItem) LineItem.PARSER.read(reader));
        }
    };
    /** Every purchase recorded so far, oldest first. */
    public static final List<LineItem> history = new ArrayList<>();

    public final LineItem item;
    public boolean finished;

    public PurchaseItem(LineItem item) {
        this.item = item;
    }

    @Override
    public void validate() {
        item.validate();
    }

    @Override
    public void track() {
        Logger.getLogger(PurchaseItem.class.getName()).info("Purchased " + item.id + " x" + item.quantity);
    }

    @Override
    public void record() {
        // Appends happen under the shared list's own lock, so readers must take that same lock to
        // see a consistent list.
        synchronized (history) {
            history.add(item);
        }
    }

    @Override
    public void finish() {
        finished = true;
    }
}
