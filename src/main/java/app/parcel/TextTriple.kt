/*
 * Parcelable holder for up to four nullable strings, written and read in one fixed order so that a
 * parcel round-trip restores each field.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

data class TextTriple(
    val primary: String?,
    val secondary: String? = null,
    val tertiary: String? = null,
    val quaternary: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String {
        // quaternary is left out of the text. A null tertiary prints as empty, while a null
        // primary or secondary prints as null; for example, TextTriple("a") gives "[a null ]".
        return String.format("[%s %s %s]", primary, secondary, tertiary ?: "")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(primary)
        dest.writeString(secondary)
        dest.writeString(tertiary)
        dest.writeString(quaternary)
    }

    /**
     * Parcelable lookups read the companion named CREATOR. The reads in createFromParcel must keep
     * the same order as the writes in writeToParcel, or the fields swap.
     */
    companion object CREATOR : Parcelable.Creator<TextTriple> {
        override fun createFromParcel(source: Parcel): TextTriple {
            return TextTriple(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<TextTriple?> {
            return arrayOfNulls(size)
        }
    }
}
