/*
 * Carries one selfie setting through Android's Parcelable by encoding the Boolean as an int.
 * writeToParcel and createFromParcel must agree on that single field.
 */
package com.sdk.getidlib.model.app.selfie

import android.os.Parcel
import android.os.Parcelable

data class SelfieConfig(
    var isShowGuidelines: Boolean = true

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SelfieConfig> {
        override fun createFromParcel(parcel: Parcel): SelfieConfig {
            // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel stores.
            return SelfieConfig(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SelfieConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isShowGuidelines) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

}
