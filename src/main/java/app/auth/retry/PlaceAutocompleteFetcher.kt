/*
 * Builds a place-autocomplete request from the globally held initial configuration plus the
 * caller's query and session token. It returns the repository's remote result unchanged.
 */
package app.auth.retry

import config.AppConfigHolder
import app.result.SessionBase
import repository.GeoRepository
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.usecase.model.GetGeoLocationValue

class PlaceAutocompleteFetcher(val service: GeoRepository) {

    suspend fun fetchPlaceAutocomplete(value: GetGeoLocationValue): SessionBase {
        val initialConfig: InitialConfigurationModel? = AppConfigHolder.initialConfiguration
        // A missing configuration gives an empty country list rather than null.
        val countryList = initialConfig?.googlePlaceAPICountryList ?: ""
        val googlePlaceAndroidApiKey = initialConfig?.googlePlaceAndroidApiKey
        val googlePlaceAPITypesList = initialConfig?.googleAutocompleteTypes

        // The path is fixed. Unset types fall back to "address" and an unset key to an empty
        // string.
        val result = service.remoteSource.getPlaceAutocomplete(
            "place/autocomplete/json",
            value.value,
            countryList,
            googlePlaceAPITypesList ?: "address",
            googlePlaceAndroidApiKey ?: "",
            value.sessiontoken
        )
        return result
    }

}
