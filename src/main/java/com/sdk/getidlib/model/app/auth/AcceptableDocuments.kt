/*
 * Moves an optional map of string keys to DocumentEnum lists through an Android Parcel.
 * writeToParcel emits a presence flag, the entry count, then per entry the key, the list length
 * and each constant's name. Creator.createFromParcel reads those fields in the same order into a
 * LinkedHashMap, so the writer and the reader must change together.
 */
package com.sdk.getidlib.model.app.auth

import android.os.Parcel
import android.os.Parcelable
import com.sdk.getidlib.model.app.document.DocumentEnum

class AcceptableDocuments(
    val data: Map<String, List<DocumentEnum>>? = null,
): Parcelable {

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<AcceptableDocuments> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Flag 0 marks a null map and nothing follows it. Flag 1 is followed by the size and
            // the entries, so an empty map reads back as empty, not null.
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Write the size of the map
                parcel.writeInt(data.size)
                for ((key, value) in data) {
                    parcel.writeString(key)

                    // Write the size of the list
                    parcel.writeInt(value.size)
                    for (item in value) {
                        // Writes the constant name rather than documentName, because the reader
                        // resolves it with valueOf; for example ID_CARD is written, not id-card.
                        parcel.writeString(item.name)
                    }
                }
            }
        }

        class Creator : Parcelable.Creator<AcceptableDocuments> {
            override fun createFromParcel(parcel: Parcel): AcceptableDocuments {
                val hasData = parcel.readInt()
                val data: LinkedHashMap<String, List<DocumentEnum>>?

                if (hasData == 0) {
                    data = null
                } else {
                    val size = parcel.readInt()
                    data = LinkedHashMap(size)

                    for (i in 0 until size) {
                        val key = parcel.readString() as String

                        // Read the size of the list
                        val listSize = parcel.readInt()
                        val list = ArrayList<DocumentEnum>(listSize)
                        for (j in 0 until listSize) {
                            val itemName = parcel.readString()
                            // valueOf throws IllegalArgumentException for a name that matches no
                            // constant.
                            val item = DocumentEnum.valueOf(itemName as String)
                            list.add(element = item)
                        }

                        data[key] = list
                    }
                }

                return AcceptableDocuments(data)
            }

            override fun newArray(size: Int): Array<AcceptableDocuments?> {
                return arrayOfNulls(size)
            }
        }
}
