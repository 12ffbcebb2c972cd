package p5;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads safe-parcel objects written by v7.SafeParcelWriter.
 */
public final class SafeParcelReader {
    /** Reads an object's header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int size = size(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    /** Skips the field whose header was just read. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** The high 16 bits of a header hold the size, or 0xFFFF when the size follows as an int. */
    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Object ends at " + end + ", read up to " + parcel.dataPosition());
        }
    }
}
