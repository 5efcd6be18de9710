/*
 * Both calls are PUTs to the same v2/account/unico path. One sends the full update and the other
 * only the last login time, and the body type the caller picks decides which is sent.
 */
package app.api

import be.evvaria.meridianbet.core.api.dto.request.UpdateUnicoLastLoginTimeRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateUnicoRequest
import be.evvaria.meridianbet.core.api.dto.response.EmptyResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface UnicoApi {

    @PUT("v2/account/unico")
    suspend fun updateUnico(
        @Body action: UpdateUnicoRequest
    ): Response<EmptyResponse>

    @PUT("v2/account/unico")
    suspend fun updateUnicoLastLogin(
        @Body action: UpdateUnicoLastLoginTimeRequest
    ): Response<EmptyResponse>
}
