package domain;

/** A survey of the survey network. */
public final class Survey {
    public String id;
    public String network_id;
}
