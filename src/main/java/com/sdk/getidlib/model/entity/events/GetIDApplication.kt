/*
 * Carries one application id as a Parcelable, so Android components can hand it to each other
 * through a Parcel.
 */
package com.sdk.getidlib.model.entity.events

import android.os.Parcel
import android.os.Parcelable
import com.sdk.getidlib.helpers.empty

class GetIDApplication(

    var applicationId: String? = String.empty

) : Parcelable {
    /**
     * Reads the single string that writeToParcel writes. A null written there comes back as null,
     * not as the String.empty default.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applicationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetIDApplication> {
        override fun createFromParcel(parcel: Parcel): GetIDApplication {
            return GetIDApplication(parcel)
        }

        override fun newArray(size: Int): Array<GetIDApplication?> {
            return arrayOfNulls(size)
        }
    }
}
