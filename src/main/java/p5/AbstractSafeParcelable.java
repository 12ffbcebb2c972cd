package p5;

import android.os.Parcelable;

/**
 * Base of the parcelables written in the safe-parcel format (see v7.SafeParcelWriter and p5.SafeParcelReader).
 */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
