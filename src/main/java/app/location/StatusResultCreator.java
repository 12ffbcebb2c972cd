/*
 * Reads a StatusResult from a safe parcel. It walks field headers up to the object's end, keeps
 * field 1 as the Status and skips any other field. The status stays null when field 1 is absent.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = p5.SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, which hold the field id.
            if (((char) header) != 1) {
                p5.SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                status = (Status) p5.SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        p5.SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusResult[size];
    }
}
