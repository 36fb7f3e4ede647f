package app.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads an optional Parcelable the way binder interfaces do: a 0 for null, else a 1
 * followed by the object.
 */
public final class ParcelUtil {

    private ParcelUtil() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
