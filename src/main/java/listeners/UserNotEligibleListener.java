/*
 * A single callback with no arguments, for when the user is not eligible.
 */
package listeners;

public interface UserNotEligibleListener {
    void onUserNotEligible();
}
