// Stand-in for the transport's lock-timeout error.
package e5;

public class a_2 extends RuntimeException {

    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
