// Stand-in for a transport priority, kept as its stored code.
package core;

public final class Priority {
    public final int code;

    public Priority(int code) {
        this.code = code;
    }
}
