package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.AllowedCitiesModel
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel

/**
 * One page of the registration form: its fields and the lists those fields choose from.
 */
data class PagedFieldsUI(
    val pageNumber: Int,
    val isLastPage: Boolean,
    val fields: List<DefaultEditTextUI>,
    val allowedCountries: List<AllowedCountriesModel>,
    val allowedCities: List<AllowedCitiesModel>,
    val availableCurrencies: List<CurrencyModel>,
    val allowedNationalities: List<String>,
    val customRegistrationConfigurations: HashMap<String, List<DefaultEditTextUI>>
)
