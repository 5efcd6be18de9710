/*
 * Enumerates the categories a form field can have, and makes each constant Parcelable by writing
 * its name as one string.
 */
package com.sdk.getidlib.model.app.form

import android.os.Parcel
import android.os.Parcelable

enum class CategoryType : Parcelable {
    FIRST_NAME, LAST_NAME, EMAIL, ADDRESS, BIRTH_PLACE, NATIONALITY, PERSONAL_NUMBER, PHONE_NUMBER,
    CITY_OF_RESIDENCE, COUNTRY_OF_RESIDENCE, DOCUMENT_NUMBER, SEX, DATE_OF_BIRTH, DATE_OF_ISSUE,
    DATE_OF_EXPIRY, CUSTOM;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is stored, so parcelled data stays readable if constants are reordered,
        // but not if one is renamed.
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CategoryType> {
        /**
         * A null string fails the !! check, and a name that is not a constant makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = CategoryType.valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<CategoryType>(size)
    }
}
