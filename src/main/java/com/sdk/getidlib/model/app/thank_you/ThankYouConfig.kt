/*
 * Holds the three texts of a closing screen and flattens them into a Parcel as three strings,
 * restored in the same order by CREATOR.
 */
package com.sdk.getidlib.model.app.thank_you

import android.os.Parcel
import android.os.Parcelable

data class ThankYouConfig(
    var title: String = "Thank you",
    var detailsText: String = "The identification process is complete. Results are delivered to a service provider.",
    var buttonTitle: String = "Done"

) : Parcelable {

    /**
     * Write order (title, detailsText, buttonTitle) must match the positional read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(detailsText)
        parcel.writeString(buttonTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThankYouConfig> {
        override fun createFromParcel(parcel: Parcel): ThankYouConfig {
            // Arguments are read positionally; each non-null assertion throws if the string read
            // back is null.
            return ThankYouConfig(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ThankYouConfig?> {
            return arrayOfNulls(size)
        }
    }
}
