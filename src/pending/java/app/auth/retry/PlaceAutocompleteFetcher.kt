package app.auth.retry

import app.config.AppConfigHolder
import app.result.SessionBase
import app.storage.ConfigHolder
import app.util2.AppUtils
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.usecase.model.GetGeoLocationValue

class PlaceAutocompleteFetcher(private val service: ConfigHolder) : AppUtils() {

    suspend fun fetchPlaceAutocomplete(value: GetGeoLocationValue): SessionBase {
        val initialConfig: InitialConfigurationModel? = AppConfigHolder.initialConfig
        // With no initial configuration loaded, the country list is empty, the types fall back to
        // "address" and the key to an empty string.
        val countryList = initialConfig?.googlePlaceAPICountryList ?: ""
        val googlePlaceAndroidApiKey = initialConfig?.googlePlaceAndroidApiKey
        val googlePlaceAPITypesList = initialConfig?.googleAutocompleteTypes

        val result = service.config.getPlaceAutocomplete(
            "place/autocomplete/json",
            value.value,
            countryList,
            googlePlaceAPITypesList ?: "address",
            googlePlaceAndroidApiKey ?: "",
            value.sessiontoken
        )
        // The service result is returned as it is, without checking it.
        return result
    }

}
