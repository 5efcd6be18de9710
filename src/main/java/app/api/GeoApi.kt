/*
 * Declares suspending Retrofit calls for place autocomplete, geocoding by place id and reverse
 * geocoding from coordinates. Every call takes a full @Url, so the caller chooses the endpoint
 * instead of the base URL. The key goes out as a query parameter on every request.
 */
package app.api

import be.evvaria.meridianbet.core.api.dto.response.geolocation.AutocompletePlaceResponse
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeFromCoordinatesResponse
import be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface GeoApi {

    @GET
    suspend fun autocomplete(
        @Url url: String,
        @Query("input") input: String,
        @Query("components") components: String,
        @Query("types") types: String,
        @Query("key") key: String,
        @Query("sessiontoken") sessiontoken: String
    ): Response<AutocompletePlaceResponse>

    @GET
    suspend fun geocodeByPlaceId(
        @Url url: String,
        @Query("key") key: String,
        @Query("place_id") placeId: String
    ): Response<GeoCodeResponse>

    @GET
    suspend fun reverseGeocode(
        @Url url: String,
        @Query("key") key: String,
        @Query("latlng") latlng: String
    ): Response<GeoCodeFromCoordinatesResponse>
}
