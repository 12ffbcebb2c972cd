// Stand-in for Play Billing's broadcast registration: context `c` and receiver `d`.
package l1;

import android.content.Context;

public class e_2 {
    public final Object c;
    public Object d;

    public e_2(Context context) {
        this.c = context;
    }
}
