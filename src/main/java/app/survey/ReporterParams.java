/*
 * Pairs a log level with a failure result as an immutable reporting value, with equality, hashing
 * and string form based on both fields.
 */
package app.survey;

import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ReporterParams {
    public final Result.Failure error;
    public final LogLevel type;

    /**
     * Arguments arrive as level then failure, the reverse of the field declaration order.
     */
    public ReporterParams(LogLevel logLevel, Result.Failure failure) {
        this.type = logLevel;
        this.error = failure;
    }

    public final String toString() {
        StringBuilder builder = StringBuilders.create("ReporterParams(type=").append(this.type).append(", error=");
        builder.append(this.error);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The type is compared by reference, and the error through Intrinsics.areEqual.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReporterParams)) {
            return false;
        }
        ReporterParams reporterParams = (ReporterParams) other;
        if (this.type != reporterParams.type) {
            return false;
        }
        return Intrinsics.areEqual(this.error, reporterParams.error);
    }

    public final int hashCode() {
        // The hash is 31 times the type's hash plus the error's hash; both fields are dereferenced
        // here, unlike equals, which tolerates a null error.
        return this.error.hashCode() + (this.type.hashCode() * 31);
    }
}
