/*
 * Carries an optional string-to-string map across an Android Parcel. writeToParcel writes a
 * presence flag, the entry count, and each key and value in turn. Creator reads them back in that
 * same order into a LinkedHashMap, which keeps the entry order.
 */
package com.sdk.getidlib.model.app.auth

import android.os.Parcel
import android.os.Parcelable

class Label(
    val metadata: Map<String, String>? = null,
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Label> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null and nothing is written after it, so an empty map (flag 1, size 0)
        // reads back as empty, not null.
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Write the size of the map
            parcel.writeInt(metadata.size)
            for ((key, value) in metadata) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    class Creator : Parcelable.Creator<Label> {
        override fun createFromParcel(parcel: Parcel): Label {
            val hasData = parcel.readInt()
            val metadata: LinkedHashMap<String, String>?

            if (hasData == 0) {
                metadata = null
            } else {
                val size = parcel.readInt()
                metadata = LinkedHashMap(size)

                for (i in 0 until size) {
                    // !! throws NullPointerException if a null key or value was written.
                    val key = parcel.readString()!!
                    val value = parcel.readString()!!
                    metadata[key] = value
                }
            }

            return Label(metadata)
        }

        override fun newArray(size: Int): Array<Label?> {
            return arrayOfNulls(size)
        }
    }
}
