package app.constants

import java.util.Locale

object CountryConstants {

    /** The ISO 3166 alpha-2 codes a country field may hold (the Fenretia country row reports its code). */
    val countries: Set<String> = Locale.getISOCountries().toSet()
}
