// Stand-in for Play services' Status (play-services-base): a status code (0 = success) and a message,
// parcelable, and the result of a call whose only outcome is its status.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status extends p5.AbstractSafeParcelable implements m5.Result {
    /** Success. */
    public static final Status h = new Status(0, null);

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            return new Status(parcel.readInt(), parcel.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int code;
    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.code);
        parcel.writeString(this.message);
    }
}
