/*
 * Rebuilds a TextTriple from four strings read in their write order; newArray gives a null-filled
 * array of the requested size.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new TextTriple(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextTriple[i];
    }
}
