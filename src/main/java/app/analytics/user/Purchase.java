package app.analytics.user;

/**
 * The purchase an event reports (LogEvent field 11). Its fields are named nowhere in the code, so all of them travel as
 * unknown fields.
 */
public final class Purchase extends OpaqueMessage<Purchase> {
    public static final MessageAdapter<Purchase> ADAPTER = new OpaqueMessage.Adapter<>(Purchase.class, Purchase::new);

    public Purchase(UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
    }
}
