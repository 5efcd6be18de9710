/*
 * Builds, once at object initialization, a table of every ISO country Locale keyed by its
 * uppercase three-letter code, then answers lookups by linear scan; country names come from
 * displayCountry, so they follow the default locale.
 */
package be.evvaria.meridianbet.common.util

import java.util.Locale

object CountryCodeConverter {
    private val countryCodes: MutableList<CountryCode> = mutableListOf()


    fun getCountry(iso3CountryCode: String): String? {
        return countryCodes.firstOrNull { it.iso3CountryCode == iso3CountryCode }?.locale?.displayCountry
    }

    fun getCountryFromIso2(iso2: String): String? {
        // Unknown two-letter codes come back unchanged instead of null.
        return if (getCountry(iso2ToIso3(iso2)) == null) {
            iso2
        } else {
            getCountry(iso2ToIso3(iso2))
        }
    }

    fun iso2ToIso3(iso2: String): String {
        val locale = Locale("", iso2)
        // getISO3Country throws MissingResourceException when no three-letter code exists.
        return locale.isO3Country
    }

    fun iso3CountryCodeToIso2CountryCode(iso3CountryCode: String): String? {
        return countryCodes.firstOrNull { it.iso3CountryCode == iso3CountryCode }?.locale?.country
    }

    init {
        val locales = Locale.getISOCountries()
        val countries = locales.map {
            val locale = Locale(
                "",
                it
            )
            CountryCode(locale.isO3Country.uppercase(Locale.ROOT), locale)
        }
        countryCodes.addAll(countries)
    }
}
