package app.survey;

import domain.UseCase;
import kotlin.Unit;

/**
 * Runs one of three reads on source, chosen by kind. Source must be of the type that kind expects,
 * or the cast throws ClassCastException.
 */
public final class SurveyLoader extends UseCase {

    public final int kind;
    public final Object source;

    public SurveyLoader(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // kind selects how source is read: 0 = SurveyStore, 1 = SurveyController, else AssetCache
    @Override
    public final Result execute(Object input) {
        switch (kind) {
            case 0:
                // Void has no instances, so input must be null for kinds 0 and 1; any other value
                // throws ClassCastException.
                Void unit = (Void) input;
                Result<String> userIdResult = ((SurveyStore) source).loadUserId();
                // The availability is read only after the user id is read successfully. A failure
                // from either read is returned unchanged.
                if (userIdResult instanceof Result.Success) {
                    String userId = ((Result.Success<String>) userIdResult).value;
                    Result<Boolean> availabilityResult = ((SurveyStore) source).checkAvailability();
                    if (availabilityResult instanceof Result.Success) {
                        return new Result.Success<>(
                                new SurveyPayload(userId, ((Result.Success<Boolean>) availabilityResult).value));
                    } else {
                        return (Result.Failure) availabilityResult;
                    }
                } else {
                    return (Result.Failure) userIdResult;
                }
            case 1:
                Void unit2 = (Void) input;
                return new Result.Success<>(((SurveyController) source).getSession());
            default:
                String content = (String) input;
                // A null content and a null result from the repository both end in the Empty failure.
                if (content != null) {
                    Result<Unit> saveResult =  ((AssetCache) source).saveContent(
                            content
                    );
                    if (saveResult != null) {
                        return saveResult;
                    }
                }

                return Result.Failure.Empty.INSTANCE;
        }
    }
}
