// Stand-in for Play Billing's empty product list.
package g6;

public final class b_2 {
    public static final t_2 g = new t_2();
}
