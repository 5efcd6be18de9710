/*
 * Holds form settings: a flag for showing consent on the form and named groups of form fields. By
 * default there is one "Form" group with five fields. writeToParcel stores the flag, the group
 * count, and then for each group its key, its field count and each field's own data.
 * createFromParcel reads these values back in exactly that order.
 */
package com.sdk.getidlib.model.app.form

import android.os.Parcel
import android.os.Parcelable

/**
 * The default map is a HashMap. In it, the "Sex" field keeps the default CUSTOM category, since
 * none is given.
 */
data class FormConfig(
    var isNeedToShowConsentOnForm: Boolean = false,
    var formFields: Map<String, ArrayList<FormField>> = hashMapOf(
        Pair(
            "Form",
            arrayListOf(
                FormField(
                    title = "First name",
                    valueType = FormValueType.TEXT,
                    category = CategoryType.FIRST_NAME
                ),
                FormField(
                    title = "Last name",
                    valueType = FormValueType.TEXT,
                    category = CategoryType.LAST_NAME
                ),
                FormField(
                    title = "Email",
                    valueType = FormValueType.TEXT,
                    category = CategoryType.EMAIL
                ),
                FormField(
                    title = "Date of birth",
                    valueType = FormValueType.DATE,
                    category = CategoryType.DATE_OF_BIRTH
                ),
                FormField(
                    title = "Sex",
                    valueType = FormValueType.SEX
                )
            )
        )
    )
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is written as 1 or 0. On reading, any nonzero int means true.
        parcel.writeInt(if (isNeedToShowConsentOnForm) 1 else 0)
        // The reader uses this count to decide how many key/list pairs to consume, so it must
        // equal the number of entries written below.
        parcel.writeInt(formFields.size)

        for (entry in formFields.entries.iterator()) {
            parcel.writeString(entry.key)
            parcel.writeInt(entry.value.size)

            val fieldIterator = entry.value.iterator()
            while (fieldIterator.hasNext()) {
                val field = fieldIterator.next()
                // A field writes a variable number of values, for example extra ints when mask or
                // isError are set. Each one therefore has to be read by
                // FormField.createFromParcel, in the same order.
                field.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FormConfig> {
        override fun createFromParcel(parcel: Parcel): FormConfig {
            val value = parcel.readInt() != 0
            val size = parcel.readInt()
            // A LinkedHashMap keeps groups in the order they were written. The size argument is
            // only an initial capacity.
            val map = LinkedHashMap<String, ArrayList<FormField>>(size)

            for (i in 0 until size) {
                // If the stored key is null, the !! check throws a NullPointerException.
                val key = parcel.readString()!!
                val listSize = parcel.readInt()
                val list = ArrayList<FormField>(listSize)

                for (j in 0 until listSize) {
                    list.add(FormField.createFromParcel(parcel))
                }

                map[key] = list
            }

            return FormConfig(value, map)
        }

        override fun newArray(size: Int) = arrayOfNulls<FormConfig>(size)
    }
}
