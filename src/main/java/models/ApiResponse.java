/*
 * Serves as one envelope for every action, login and form reply; each reply sets only the keys it
 * sends, so Gson leaves the others null or zero.
 */
package models;

/** The backend's reply to an action: code "201" on success, else a refusal with its message. */
public class ApiResponse {
    private String code;
    private String message;
    private String value;
    private String balance;
    private String data;
    private String reward;
    private int timer;
    private int remaining;
    private String coins;
    /**
     * The range is a "min,max" string, as the spin and scratch status replies send it, for example
     * "10,50".
     */
    private String range;
    /**
     * Login and sign-up replies fill the user field.
     */
    private User user;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getValue() {
        return value;
    }

    public String getBalance() {
        return balance;
    }

    public String getData() {
        return data;
    }

    public String getReward() {
        return reward;
    }

    public int getTimer() {
        return timer;
    }

    public int getRemaining() {
        return remaining;
    }

    public String getCoins() {
        return coins;
    }

    public String getRange() {
        return range;
    }

    public User getUser() {
        return user;
    }
}
