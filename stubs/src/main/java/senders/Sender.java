// Stand-in for OneSignal's outcome-events repository interface (renamed).
package senders;

public interface Sender {
}
