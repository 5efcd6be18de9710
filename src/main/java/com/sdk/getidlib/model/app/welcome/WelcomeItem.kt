/*
 * Describes one item with a title, a description and a drawable resource id, parceled as two
 * strings then an int and restored by CREATOR.
 */
package com.sdk.getidlib.model.app.welcome

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

data class WelcomeItem(
    var title: String,
    var description: String,
    @DrawableRes var icon: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // The icon travels as its raw Int resource id.
        parcel.writeInt(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WelcomeItem> {
        override fun createFromParcel(parcel: Parcel): WelcomeItem {
            // Reads must follow write order; a null title or description read back fails the
            // non-null assertion.
            return WelcomeItem(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<WelcomeItem?> {
            return arrayOfNulls(size)
        }
    }
}
