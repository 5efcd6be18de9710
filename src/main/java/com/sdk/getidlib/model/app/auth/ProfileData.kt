/*
 * Sends an optional map of string profile fields through an Android Parcel. writeToParcel writes a
 * 0 or 1 presence flag, then the count, then each key followed by its value. Creator reads them
 * back in that order into a LinkedHashMap, which keeps the entry order.
 */
package com.sdk.getidlib.model.app.auth

import android.os.Parcel
import android.os.Parcelable

class ProfileData(
    val data: Map<String, String>? = null,
): Parcelable{


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProfileData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the flag is written for null, so null and an empty map (flag 1, size 0) stay
        // distinct after reading.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Write the size of the map
            parcel.writeInt(data.size)
            for ((key, value) in data) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    class Creator : Parcelable.Creator<ProfileData> {
        override fun createFromParcel(parcel: Parcel): ProfileData {
            val hasData = parcel.readInt()
            val data: LinkedHashMap<String, String>?

            if (hasData == 0) {
                data = null
            } else {
                val size = parcel.readInt()
                data = LinkedHashMap(size)

                for (i in 0 until size) {
                    // !! throws NullPointerException if the parcel holds a null string here.
                    val key = parcel.readString()!!
                    val value = parcel.readString()!!
                    data[key] = value
                }
            }

            return ProfileData(data)
        }

        override fun newArray(size: Int): Array<ProfileData?> {
            return arrayOfNulls(size)
        }
    }
}
