package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import v7.u0_2;

/**
 * Parcelable wrapper holding one Status, read back by StatusResultCreator.
 */
public final class StatusResult extends p5.a_2 implements m5.Result {
    public static final Parcelable.Creator<StatusResult> CREATOR;
    public final Status status;

    static {
        new StatusResult(Status.h);
        CREATOR = new StatusResultCreator();
    }

    public StatusResult(Status status2) {
        this.status = status2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // t is the position of a header, which v completes after field 1 is written.
        int t = u0_2.t(parcel, 20293);
        u0_2.o(parcel, 1, this.status, i);
        u0_2.v(parcel, t);
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
