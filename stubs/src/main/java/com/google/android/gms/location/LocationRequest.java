// Stand-in for Play services' LocationRequest (play-services-location). The location code only passes
// it on to the service, which here reads nothing from it, so it carries no field.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
