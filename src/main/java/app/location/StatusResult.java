/*
 * Parcelable wrapper around one Status, written in the safe-parcel format with the status as field
 * 1. It is also a Result whose status is that value.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import v7.SafeParcelWriter;

public final class StatusResult extends p5.AbstractSafeParcelable implements m5.Result {
    /**
     * FusedLocationCallbackStub uses this reader to unpack incoming callbacks.
     */
    public static final Parcelable.Creator<StatusResult> CREATOR;
    public final Status status;

    static {
        new StatusResult(Status.h);
        CREATOR = new StatusResultCreator();
    }

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is the position of a header, which finishVariableData completes after field 1 is written.
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, this.status, flags);
        SafeParcelWriter.finishVariableData(parcel, start);
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
