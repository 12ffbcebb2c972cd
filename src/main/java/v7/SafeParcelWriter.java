package v7;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes safe-parcel objects: each field starts with a header int whose low 16 bits hold the field
 * id and whose high 16 bits are 0xFFFF, followed by an int with the field's size in bytes.
 */
public final class SafeParcelWriter {
    /** Writes the header of a field and returns where its content starts; finishVariableData fills in the size. */
    public static int beginVariableData(Parcel parcel, int field) {
        parcel.writeInt(0xFFFF0000 | field);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishVariableData(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null parcelable is left out. */
    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags) {
        if (value != null) {
            int start = beginVariableData(parcel, field);
            value.writeToParcel(parcel, flags);
            finishVariableData(parcel, start);
        }
    }

    public static void writeInt(Parcel parcel, int field, int value) {
        int start = beginVariableData(parcel, field);
        parcel.writeInt(value);
        finishVariableData(parcel, start);
    }

    public static void writeLong(Parcel parcel, int field, long value) {
        int start = beginVariableData(parcel, field);
        parcel.writeLong(value);
        finishVariableData(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int field, boolean value) {
        writeInt(parcel, field, value ? 1 : 0);
    }

    /** A null string is left out. */
    public static void writeString(Parcel parcel, int field, String value) {
        if (value != null) {
            int start = beginVariableData(parcel, field);
            parcel.writeString(value);
            finishVariableData(parcel, start);
        }
    }

    /** A null binder is left out. */
    public static void writeBinder(Parcel parcel, int field, IBinder value) {
        if (value != null) {
            int start = beginVariableData(parcel, field);
            parcel.writeStrongBinder(value);
            finishVariableData(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeList(Parcel parcel, int field, List<T> value) {
        int start = beginVariableData(parcel, field);
        parcel.writeTypedList(value);
        finishVariableData(parcel, start);
    }

    /** Name of a 1-based indicator side code. */
    public static String sideName(int side) {
        return side == 1 ? "LEFT" : (side == 2 ? "RIGHT" : "null");
    }
}
