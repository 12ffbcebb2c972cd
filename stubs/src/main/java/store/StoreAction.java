// Stand-in for a transport event-store operation.
package store;

public interface StoreAction {
    Object perform();
}
