/*
 * Retrofit endpoint that posts a NewVersionRequest and returns the whole Response, so callers can
 * check the status code before reading the NewVersionResponse body.
 */
package app.config

import be.evvaria.distribution.android.data.api.model.NewVersionResponse
import be.evvaria.distribution.android.data.api.request.NewVersionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface VersionCheckApi {
    @POST("api/check-latest-version")
    suspend fun checkLatestVersion(
        @Body action: NewVersionRequest
    ): Response<NewVersionResponse>
}
