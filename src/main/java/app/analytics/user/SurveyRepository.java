package app.analytics.user;

/**
 * A push entry (UserProfile field 15, PushList field 1). Its fields are named nowhere in the
 * code, so all of them travel as unknown fields.
 */
public final class SurveyRepository extends OpaqueMessage<SurveyRepository> {
    public static final MessageAdapter<SurveyRepository> ADAPTER = new OpaqueMessage.Adapter<>(SurveyRepository.class, SurveyRepository::new);

    public SurveyRepository(UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
    }
}
