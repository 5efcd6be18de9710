/*
 * Describes one form entry: its label, value type, category, entered text or file, and display
 * options. It parcels itself field by field. Values are read back by position, so writeToParcel
 * and createFromParcel must keep the same order. The nullable mask and isError values are each
 * preceded by an int presence flag.
 */
package com.sdk.getidlib.model.app.form

import android.os.Parcel
import android.os.Parcelable
import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.model.entity.documents.Mask
import java.io.File
import java.util.UUID

data class FormField(
    var title: String = "Title",
    var valueType: FormValueType = FormValueType.TEXT,
    var category: CategoryType = CategoryType.CUSTOM,
    var fieldType: String? = String.getEmpty(),
    var file: File? = null,
    var value: String = String.getEmpty(),
    var isRequired: Boolean = true,
    var displayHint: Boolean = false,
    var hint: String? = null,
    var mask: Mask? = null,
    var isError: Boolean? = null
) : Parcelable {
    /**
     * id is declared outside the constructor, so it is not parcelled and not part of data-class
     * equals or copy. Each new instance, including one rebuilt from a parcel, gets a fresh random
     * UUID.
     */
    var id: String = UUID.randomUUID().toString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        // Both enums delegate to their own writeToParcel, which writes the constant name.
        this.valueType.writeToParcel(parcel, flags)
        this.category.writeToParcel(parcel, flags)
        parcel.writeString(this.fieldType)
        // The File, possibly null, is written through Java serialization.
        parcel.writeSerializable(this.file)
        parcel.writeString(this.value)
        parcel.writeInt(
            if (isRequired) {
                1
            } else {
                0
            }
        )
        parcel.writeInt(
            if (displayHint) {
                1
            } else {
                0
            }
        )
        parcel.writeString(this.hint)
        // Writing 0 tells the reader that no Mask follows. Writing 1 means the Mask's own data
        // comes next.
        if (mask == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mask!!.writeToParcel(parcel, flags)
        }

        // isError has three states. Null writes 0. False writes 1 then 0, and true writes 1 then
        // 1.
        if (isError == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(
                if (isError!!) {
                    1
                } else {
                    0
                }
            )
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FormField> {
        override fun createFromParcel(parcel: Parcel): FormField {
            // Kotlin evaluates these arguments left to right, which matches the write order. A
            // null title or value fails its !! check.
            return FormField(
                parcel.readString()!!,
                FormValueType.CREATOR.createFromParcel(parcel),
                CategoryType.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readSerializable() as File?,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // The cast gives this branch a nullable Mask type, so the if-expression fits
                    // the mask parameter.
                    null as Mask?
                } else {
                    Mask.CREATOR.createFromParcel(
                        parcel
                    )
                },
                if (parcel.readInt() != 0) {
                    // This second int is read only when the presence flag was nonzero, mirroring
                    // the write.
                    parcel.readInt() != 0
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FormField>(size)
    }
}
