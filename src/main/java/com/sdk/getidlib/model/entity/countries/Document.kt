/*
 * Document entry that Gson fills by name and that can be written to and read back from an Android
 * Parcel. writeToParcel and createFromParcel must keep the same field order, or values land in the
 * wrong fields.
 */
package com.sdk.getidlib.model.entity.countries

import android.os.Parcel
import android.os.Parcelable

import com.sdk.getidlib.helpers.empty

import com.google.gson.annotations.SerializedName

data class Document(
    var title: String = String.empty,
    var isActive: Boolean = false,
    @SerializedName("name") var name: String = String.empty
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The Boolean is stored as an Int: 1 for true, 0 for false.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            // Reads title, isActive and name in the order they were written; a null string makes
            // !! throw.
            return Document(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }

}
