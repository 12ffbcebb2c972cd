/*
 * Holds the user record inside login and sign-up replies as Gson decodes it, including the login
 * type and referral code.
 */
package models;

/** The signed-in user as login and sign-up return it. */
public class User {
    private String id;
    private String name;
    private String email;
    private String referralCode;
    private String balance;
    private String image;
    private String loginType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getReferralCode() {
        return referralCode;
    }

    /**
     * The balance is a string, so parse it before comparing coin amounts.
     */
    public String getBalance() {
        return balance;
    }

    public String getImage() {
        return image;
    }

    public String getLoginType() {
        return loginType;
    }
}
