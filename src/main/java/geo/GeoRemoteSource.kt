package geo

import app.api.GeoApi
import app.core.model.ExceptionError
import app.result.ErrorState
import app.result.SessionBase
import core.mapping.ResponseMapper
import retrofit2.Retrofit

/**
 * Remote source of the geocoding API (its own client on a fixed host). Each call maps the response
 * through ResponseMapper (success data: the predictions, the geocoded address or the addresses at
 * a point), and any exception becomes ErrorState(ExceptionError).
 */
class GeoRemoteSource(val api: GeoApi, retrofit: Retrofit) {

    suspend fun getPlaceAutocomplete(
        url: String, input: String, components: String, types: String, key: String, sessionToken: String
    ): SessionBase = try {
        ResponseMapper(api.autocomplete(url, input, components, types, key, sessionToken)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    suspend fun getGeocode(url: String, key: String, placeId: String): SessionBase = try {
        ResponseMapper(api.geocodeByPlaceId(url, key, placeId)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    suspend fun fetchGeocode(url: String, key: String, latlng: String): SessionBase = try {
        ResponseMapper(api.reverseGeocode(url, key, latlng)).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    companion object
}
