// Stand-in for the transport's synchronization guard.
package e5;

public interface b_2 {

    /** Work run inside the guard. */
    interface a_2 {
        Object a();
    }
}
