package app.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a parcelable that a binder call wrote after a presence marker.
 */
public final class ParcelHelper {
    /** The marker of an absent parcelable; any other value means one follows. */
    public static int marker = 0;

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == marker ? null : creator.createFromParcel(parcel);
    }
}
