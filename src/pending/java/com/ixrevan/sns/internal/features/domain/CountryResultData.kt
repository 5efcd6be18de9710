/*
 * Carries country names, phone masks, included countries and the selected country key across
 * Android Parcel boundaries. writeToParcel and createFromParcel must walk the fields in the same
 * order. Each nullable map gets an int flag (0 for null, 1 otherwise), then the entry count, then
 * key and value pairs, and the current key comes last as a nullable string. Adding, removing or
 * reordering a field means changing both methods together, or every later field is read from the
 * wrong offset.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.features.data.model.common.remote.PhoneCodeInfo
import java.util.LinkedHashMap

/**
 * Holds country data: names, phone masks, included countries and the current country key
 */
internal data class CountryResultData(
    val countries: Map<String, String>?,
    val phoneMasks: Map<String, PhoneCodeInfo>?,
    val countriesMap: Map<String, String>?,
    val includedCountries: Map<String, String>?,
    val currentCountryKey: String?
) : android.os.Parcelable {


    /**
     * Zero tells the framework the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: android.os.Parcel,
        flags: Int
    ) {
        // countries: Map<String, String>?
        if (countries == null) {
            // The 0 flag alone stands for null, so the reader takes no size or entries after it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a map of US to United States writes 1, 1, US, United States; an empty map
            // writes 1, 0 and no pairs, which reads back as an empty map rather than null.
            parcel.writeInt(countries.size)
            for ((key, value) in countries) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        // phoneMasks: Map<String, PhoneCodeInfo>?
        if (phoneMasks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(phoneMasks.size)
            for ((key, value) in phoneMasks) {
                parcel.writeString(key)
                // Each PhoneCodeInfo writes its own fields inline with no length prefix, so the
                // reader must parse it with PhoneCodeInfo.CREATOR at exactly this position.
                value.writeToParcel(parcel, flags)
            }
        }

        // countriesMap: Map<String, String>?
        if (countriesMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countriesMap.size)
            for ((key, value) in countriesMap) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        // includedCountries: Map<String, String>?
        if (includedCountries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(includedCountries.size)
            for ((key, value) in includedCountries) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        // currentCountryKey: String?
        parcel.writeString(currentCountryKey)
    }

    /**
     * The companion is named CREATOR because the Parcelable framework looks up a static field by
     * that name to rebuild instances.
     */
    companion object CREATOR : android.os.Parcelable.Creator<CountryResultData> {
        // Keys and values are read as they were written, without null checks
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: android.os.Parcel): CountryResultData {
            // countries
            val countries: Map<String, String>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Keys are typed nullable because readString may return null, and the
                    // LinkedHashMap keeps entries in the order they were written, which is the
                    // source map's iteration order.
                    val map = LinkedHashMap<String?, String?>(size)
                    for (i in 0 until size) {
                        val key = parcel.readString()
                        val value = parcel.readString()
                        // The keys were written from a Map, so each one is distinct and no entry
                        // overwrites another.
                        map[key] = value
                    }
                    map as Map<String, String>
                }

            // phoneMasks
            val phoneMasks: Map<String, PhoneCodeInfo>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val map = LinkedHashMap<String?, PhoneCodeInfo>(size)
                    for (i in 0 until size) {
                        val key = parcel.readString()
                        // Consumes exactly what PhoneCodeInfo.writeToParcel produced, leaving the
                        // parcel positioned at the next key.
                        val value = PhoneCodeInfo.CREATOR.createFromParcel(parcel)
                        map[key] = value
                    }
                    map as Map<String, PhoneCodeInfo>
                }

            // countriesMap
            val countriesMap: Map<String, String>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val map = LinkedHashMap<String?, String?>(size)
                    for (i in 0 until size) {
                        val key = parcel.readString()
                        val value = parcel.readString()
                        map[key] = value
                    }
                    map as Map<String, String>
                }

            // includedCountries
            val includedCountries: Map<String, String>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val map = LinkedHashMap<String?, String?>(size)
                    for (i in 0 until size) {
                        val key = parcel.readString()
                        val value = parcel.readString()
                        map[key] = value
                    }
                    map as Map<String, String>
                }

            // currentCountryKey
            val currentCountryKey = parcel.readString()

            return CountryResultData(
                countries = countries,
                phoneMasks = phoneMasks,
                countriesMap = countriesMap,
                includedCountries = includedCountries,
                currentCountryKey = currentCountryKey
            )
        }

        /**
         * Lets the framework allocate typed arrays of this class, filled with nulls.
         */
        override fun newArray(size: Int): Array<CountryResultData?> {
            return arrayOfNulls(size)
        }
    }
}
