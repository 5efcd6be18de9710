/*
 * Fetches the geocode result for one coordinate pair through the registration view model's
 * repository remote source, then posts it to that view model's addressState.
 */
package app.viewmodel

import app.util.livedata.postResult
import be.evvaria.meridianbet.core.usecase.model.GetGeoCodeFromCoordinatesValue
import config.AppConfigHolder

class GeoCodeLambda(private val viewModel: RegistrationViewModel, private val latitude: Double, private val longitude: Double) {
    suspend operator fun invoke() {
        val liveData = viewModel.addressState
        val repository = viewModel.validateUseCase.service
        val valueHelper = GetGeoCodeFromCoordinatesValue(latitude, longitude)
        // The coordinates are sent as one "latitude,longitude" string, so 44.8 and 20.4 become
        // "44.8,20.4".
        postResult(repository.remoteSource.fetchGeocode("geocode/json", AppConfigHolder.initialConfiguration?.googlePlaceAndroidApiKey ?: "", "${valueHelper.latitude},${valueHelper.longitude}"), liveData)
    }
}
