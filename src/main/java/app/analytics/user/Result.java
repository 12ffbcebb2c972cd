package app.analytics.user;

/**
 * The outcome of the previous event (LogEvent field 10). Its fields are named nowhere in the code, so all of them travel as
 * unknown fields.
 */
public final class Result extends OpaqueMessage<Result> {
    public static final MessageAdapter<Result> ADAPTER = new OpaqueMessage.Adapter<>(Result.class, Result::new);

    public Result(UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
    }
}
