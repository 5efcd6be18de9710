/*
 * Lists the value types a form field can hold. Each is parcelled as its constant name and restored
 * with valueOf.
 */
package com.sdk.getidlib.model.app.form

import android.os.Parcel
import android.os.Parcelable

@Suppress("ParcelCreator")
enum class FormValueType : Parcelable {
    TEXT, DATE, SEX, COUNTRY, BOOLEAN, FILE;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FormValueType> {
        /**
         * A null string throws on !!, and a name that matches no constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<FormValueType>(size)
    }
}
