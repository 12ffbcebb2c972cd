package p5;

import android.os.Parcelable;

/**
 * Base of the parcelables written in the safe-parcel format (see v7.u0_2 and p5.b_2).
 */
public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
