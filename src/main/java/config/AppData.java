package config;

/** The balance the last reward reply carried. */
public class AppData {
    public static String balance;
}
