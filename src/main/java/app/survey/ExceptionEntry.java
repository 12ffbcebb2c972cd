/*
 * An immutable pair of exception type and message, with equality and hashing built from both
 * fields.
 */
package app.survey;

public final class ExceptionEntry {

    public final String type;
    public final String message;

    public ExceptionEntry(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String toString() {
        return "ExceptionEntryValue(type=" + this.type + ", message=" + this.message + ')';
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExceptionEntry)) {
            return false;
        }
        ExceptionEntry entry = (ExceptionEntry) other;
        // areEqual treats two nulls as equal, so equals itself accepts null fields.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, entry.type)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, entry.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This dereferences both fields, so it needs non-null type and message. It yields
        // type.hashCode() * 31 + message.hashCode(), which is consistent with equals.
        return this.message.hashCode() + (this.type.hashCode() * 31);
    }
}
