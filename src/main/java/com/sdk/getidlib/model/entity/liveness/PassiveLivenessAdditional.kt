/*
 * Carries passive liveness feedback and two string results across Android Parcel boundaries;
 * writeToParcel and the nested Creator must handle the fields in the same order.
 */
package com.sdk.getidlib.model.entity.liveness

import android.os.Parcel
import android.os.Parcelable

data class PassiveLivenessAdditional(
    val feedback: List<String>,
    val success: String?,
    val isAlive: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match createFromParcel, because success and isAlive are both
        // nullable strings and swapping them would exchange their values without any error.
        parcel.writeStringList(feedback)
        parcel.writeString(success)
        parcel.writeString(isAlive)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PassiveLivenessAdditional> {
        override fun createFromParcel(parcel: Parcel): PassiveLivenessAdditional {
            return PassiveLivenessAdditional(
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PassiveLivenessAdditional?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassiveLivenessAdditional> = Creator()
    }
}
