// Stand-in for Play Billing's BillingFlowParams.
package a3;

import java.util.ArrayList;

public class d_2 {
    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public g6.t_2 e;
    public ArrayList f;
    public boolean g;

    /** A product to buy. */
    public static class a_2 {
    }

    /** Subscription-update parameters: old purchase token and proration mode. */
    public static class b_2 {
        public String a;
        public int b;
    }
}
