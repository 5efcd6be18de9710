/*
 * Sends payment confirmations and token charges as POSTs to caller-given URLs. The Authorization
 * header value is passed in on every call rather than added by the client. The Monri body is a
 * typed request, while the WelbeVia charge takes a free-form map.
 */
package app.api

import be.evvaria.meridianbet.core.api.dto.request.MonriConfirmRequest
import be.evvaria.meridianbet.core.api.dto.response.payment.MonriConfirmResponse
import be.evvaria.meridianbet.core.api.dto.response.payment.WelbeViaChargeTokenResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface PaymentConfirmApi {

    @POST
    suspend fun confirmMonri(
        @Header("Authorization") authorization: String,
        @Url url: String,
        @Body request: MonriConfirmRequest?
    ): Response<MonriConfirmResponse>


    @POST
    suspend fun chargeWelbeVia(
        @Header("Authorization") token: String,
        @Url url: String,
        @Body request: HashMap<String, Any>
    ): Response<WelbeViaChargeTokenResponse>
}
