@file:JvmName("RegistrationMappers")

package mappers

import be.evvaria.meridianbet.core.api.dto.response.AllowedCountries
import be.evvaria.meridianbet.core.api.dto.response.LanguageAndTranslation
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel

/**
 * Missing language or translation becomes an empty string.
 */
fun LanguageAndTranslation.toLanguageAndTranslationModel() =
    LanguageAndTranslationModel(language ?: "", translation ?: "")

/**
 * Drops countries without a name, then puts the countries listed in topCountries first, in the
 * order of that list, and the rest after them by name.
 */
fun List<AllowedCountries>.filterAndSortCountries(topCountries: List<AllowedCountries>?): List<AllowedCountriesModel> {
    val topIso3 = topCountries.orEmpty().map { it.iso3 }
    return filter { !it.name.isNullOrEmpty() }
        .sortedWith(
            compareBy<AllowedCountries> { topIso3.indexOf(it.iso3).let { index -> if (index < 0) Int.MAX_VALUE else index } }
                .thenBy { it.name }
        )
        .map {
            AllowedCountriesModel(
                name = it.name ?: "",
                iso2 = it.iso2 ?: "",
                iso3 = it.iso3 ?: "",
                numericCode = it.numericCode ?: 0,
                countryCodes = it.countryCodes ?: emptyList()
            )
        }
}
