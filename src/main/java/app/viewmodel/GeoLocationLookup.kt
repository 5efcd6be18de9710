/*
 * Runs one registration lookup as a suspend function of a coroutine scope, taking its use cases
 * and LiveData states from the given RegistrationViewModel. Each branch hands its outcome to
 * postResult, so callers watch the states rather than a return value. Only the autocomplete branch
 * can post twice: first the suggestions, then a street check when the suggestions succeed.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoPredictionModel
import be.evvaria.meridianbet.core.usecase.model.CheckIfStreetIsInAutocompleteListValue
import be.evvaria.meridianbet.core.usecase.model.GeoGeoCodeValue
import be.evvaria.meridianbet.core.usecase.model.GetGeoLocationValue
import be.evvaria.meridianbet.core.usecase.model.SendNumberValidationCodeValue
import config.AppConfigHolder
import app.core.model.StreetNotValidError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.result.ErrorState
import app.result.SuccessState
import app.util.livedata.postResult

/**
 * Runs one lookup step chosen by state: 0 autocomplete, 1 geocode, anything else phone code send.
 * The street check goes to zipState and the geocoded place to cityState, the states the personal
 * details screen reads them from (AccountFormCallback 3/4 and 5); the code send goes to phoneState.
 */
class GeoLocationLookup(val viewModel: RegistrationViewModel, val input: String, val state: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (state) {
            0 -> {
                // If the coroutine is cancelled during this half-second wait, delay throws and no
                // autocomplete request is sent.
                delay(500)
                val safeNationalityState = viewModel.fetchFieldsUseCase
                val value = GetGeoLocationValue(input, viewModel.sessionId)
                val result = safeNationalityState.fetchPlaceAutocomplete(value)
                postResult(result, viewModel.nationalityState)

                // The street check runs only after a successful autocomplete. On an error, only
                // nationalityState is told, and zipState keeps its last value.
                if (result is SuccessState) {
                    val streetState = viewModel.zipState
                    val geoAutocomplete = CheckIfStreetIsInAutocompleteListValue(input, result.data as List<GeoPredictionModel>)

                    // Only addresses matching an autocomplete suggestion are accepted when the configuration demands it
                    val state = if (AppConfigHolder.initialConfiguration?.allowAddressEntryOnlyFromGoogleResponse == true) {
                        // The match is exact and case-sensitive. For input "Main St" and a
                        // suggestion whose main_text is "Main Street", find yields null and the
                        // error is posted. A null list also ends in the error.
                        geoAutocomplete.list?.find { it.structuredFormatting?.main_text == geoAutocomplete.input }?.let {
                            SuccessState(Unit)
                        } ?: ErrorState(StreetNotValidError.INSTANCE)
                    } else SuccessState(Unit)

                    postResult(state, streetState)
                }
            }

            1 -> {
                val placeState = viewModel.cityState
                val birthnumberState = viewModel.submitUseCase
                val value = GeoGeoCodeValue(input)
                val googleApiKey = AppConfigHolder.initialConfiguration?.googlePlaceAndroidApiKey ?: ""
                // The remote source is called directly, and the input is passed as the place id
                // rather than as free text.
                val result = birthnumberState.service.remoteSource.getGeocode("geocode/json", googleApiKey, value.placeId)
                postResult(result, placeState)
            }

            else -> {
                val phoneState = viewModel.phoneState
                val bankMessageState = viewModel.registrationRepository
                val value = SendNumberValidationCodeValue(input)
                val result = bankMessageState.sendNumberValidationCode(value)
                postResult(result, phoneState)
            }
        }
    }
}
