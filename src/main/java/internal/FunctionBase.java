package internal;

/**
 * Base of the SDK's small function objects (the role Kotlin's Lambda plays); the int is the arity.
 */
public abstract class FunctionBase {
    public final int arity;

    public FunctionBase() {
        this(0);
    }

    public FunctionBase(int arity) {
        this.arity = arity;
    }
}
