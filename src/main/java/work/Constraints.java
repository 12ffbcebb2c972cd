package work;

/**
 * What a work spec needs before it may run.
 */
public class Constraints {
    public boolean requiresBatteryNotLow;
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
}
