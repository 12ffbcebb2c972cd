/*
 * Bundles a LocationRequest with a clients list, three strings, five flags and a time limit, and
 * serializes them into a Parcel. Every value is final and set only in the constructor, so
 * writeToParcel writes exactly what was passed in.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

import v7.SafeParcelWriter;

/**
 * A LocationRequest with the options the service applies to it, written as fields 1 to 11 in the
 * order of the constructor. FusedLocationController sends every option off and no limit.
 */
public final class LocationRequestOptions extends p5.AbstractSafeParcelable {
    /**
     * An empty list callers can pass as clients; Collections.emptyList is immutable, so it must
     * not be modified.
     */
    public static final List<Parcelable> DEFAULTS = Collections.emptyList();
    public final LocationRequest request;
    public final List<Parcelable> clients;
    public final String tag;
    public final boolean option1;
    public final boolean option2;
    public final boolean option3;
    public final String module;
    public final boolean option4;
    public final boolean option5;
    public final String attributionTag;
    public final long limitMillis;

    public LocationRequestOptions(LocationRequest request, List<Parcelable> clients, String tag, boolean option1, boolean option2, boolean option3, String module, boolean option4, boolean option5, String attributionTag, long limitMillis) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.module = module;
        this.option4 = option4;
        this.option5 = option5;
        this.attributionTag = attributionTag;
        this.limitMillis = limitMillis;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start closes the section in finishVariableData, so every field write must
        // stay between the two calls. The receiver matches values by these field numbers, so
        // changing a number changes what it reads.
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, this.request, flags);
        // The clients list goes under field 2 as a list, while the nested request at field 1
        // receives the caller's flags.
        SafeParcelWriter.writeList(parcel, 2, this.clients);
        SafeParcelWriter.writeString(parcel, 3, this.tag);
        SafeParcelWriter.writeBoolean(parcel, 4, this.option1);
        SafeParcelWriter.writeBoolean(parcel, 5, this.option2);
        SafeParcelWriter.writeBoolean(parcel, 6, this.option3);
        SafeParcelWriter.writeString(parcel, 7, this.module);
        SafeParcelWriter.writeBoolean(parcel, 8, this.option4);
        SafeParcelWriter.writeBoolean(parcel, 9, this.option5);
        SafeParcelWriter.writeString(parcel, 10, this.attributionTag);
        // The limit is written as a long, whatever value the constructor was given.
        SafeParcelWriter.writeLong(parcel, 11, this.limitMillis);
        SafeParcelWriter.finishVariableData(parcel, start);
    }
}
