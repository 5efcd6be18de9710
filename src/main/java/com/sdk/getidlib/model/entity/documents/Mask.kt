/*
 * Mask travels between Android components in a Parcel. writeToParcel writes regexp and then
 * placeholder, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package com.sdk.getidlib.model.entity.documents

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/** The pattern a field's value must match. */
data class Mask(
    @SerializedName("regexp") var regexp: String? = null,
    @SerializedName("placeholder") var placeholder: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regexp)
        parcel.writeString(placeholder)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Mask> {
        override fun createFromParcel(parcel: Parcel): Mask = Mask(parcel)
        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Mask?> = arrayOfNulls(size)
    }
}
