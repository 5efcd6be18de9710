/*
 * Declares the payment backend's suspending Retrofit endpoints: payment method listing, deposits
 * and withdrawals, saved cards and phone numbers per provider, donations, payment lookups and
 * cancellation. Fixed paths have no leading slash, so Retrofit resolves them against the base
 * URL's path. The @Url methods send to whatever address the caller passes. Each call returns a
 * Response, so an HTTP error status comes back as a non-successful Response rather than an
 * exception, and the body must be checked before use.
 */
package app.api

import be.evvaria.meridianbet.core.api.dto.request.DeleteLorvaNorCardRequest
import be.evvaria.meridianbet.core.api.dto.request.DonateRequest
import be.evvaria.meridianbet.core.api.dto.request.GetCoinspaidProviderRequest
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.request.PaymentDepositWithdrawV1Request
import be.evvaria.meridianbet.core.api.dto.request.PaymentDepositWithdrawV2Request
import be.evvaria.meridianbet.core.api.dto.response.CancelPaymentResponse
import be.evvaria.meridianbet.core.api.dto.response.DonateResponse
import be.evvaria.meridianbet.core.api.dto.response.GetCoinspaidProviderDetailsResponse
import be.evvaria.meridianbet.core.api.dto.response.HTMLInstructionResponse
import be.evvaria.meridianbet.core.api.dto.response.PaymentDepositResponse
import be.evvaria.meridianbet.core.api.dto.response.PaymentMethodsResponse
import be.evvaria.meridianbet.core.api.dto.response.PaymentWithdrawResponse
import be.evvaria.meridianbet.core.api.dto.response.payment.LorvaNorCardsResponse
import be.evvaria.meridianbet.core.api.dto.response.payment.CheckPaymentResponse
import be.evvaria.meridianbet.core.api.dto.response.payment.MonriCardsResponse
import be.evvaria.meridianbet.core.api.dto.response.payment.PaySpotCitiesResponse
import be.evvaria.meridianbet.core.api.dto.response.payment.SavedNumbersResponse
import be.evvaria.meridianbet.core.api.dto.response.payment.WelbeViaCardsResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PaymentApi {

    /**
     * The paymentId fills the path segment, and the Int argument goes out as the locationId query
     * parameter. The PUT carries no body.
     */
    @PUT("api/v2/withdraw/{paymentId}")
    suspend fun updateWithdraw(
        @Path("paymentId") paymentId: String,
        @Query("locationId") size: Int
    ): Response<PaymentWithdrawResponse>

    /*
      Lorvanor
     */
    @GET("api/v1/lorvanor")
    suspend fun getLorvaNorCards(): Response<LorvaNorCardsResponse>

    /**
     * The card id is percent-encoded into its path segment. The reply is parsed as the same
     * LorvaNorCardsResponse that getLorvaNorCards returns.
     */
    @POST("api/v1/lorvanor/{id}/deregister")
    suspend fun deregisterLorvaNorCard(
        @Path("id") id: String,
        @Body action: DeleteLorvaNorCardRequest
    ): Response<LorvaNorCardsResponse>

    @GET("api/v1/payment-methods/{paymentMethodId}/paymentType/{paymentType}/currency/{currency}")
    suspend fun getHtmlInstruction(
        @Path("paymentMethodId") paymentMethodId: String,
        @Path("paymentType") paymentType: String,
        @Path("currency") currency: String
    ): Response<HTMLInstructionResponse>

    @GET("api/v2/payment-methods")
    suspend fun getPaymentMethods(): Response<PaymentMethodsResponse>

    @POST("api/v2/deposit")
    suspend fun deposit(@Body action: PaymentDepositWithdrawV2Request): Response<PaymentDepositResponse>

    @POST("api/v1/monri")
    suspend fun getMonriCards(@Body action: GetMonriCardsRequest): Response<MonriCardsResponse>

    /**
     * Expiring a Monri card reuses the LorvaNor delete request body.
     */
    @POST("api/v1/monri/{panToken}/expire")
    suspend fun expireMonriCard(
        @Path("panToken") id: String,
        @Body action: DeleteLorvaNorCardRequest
    ): Response<MonriCardsResponse>

    @GET
    suspend fun getWelbeViaCards(@Url url: String): Response<WelbeViaCardsResponse?>

    @DELETE
    suspend fun deleteWelbeViaCards(@Url url: String): Response<WelbeViaCardsResponse?>

    /**
     * This call takes no arguments, so Retrofit sends the PUT with an empty body and no payment
     * identifier appears in the request.
     */
    @PUT("api/v1/cancel")
    suspend fun cancelPayment(): Response<CancelPaymentResponse>

    /**
     * Posts a caller-built map to any URL. With Unit as the response type the reply body is not
     * parsed, so only the status in the Response carries information.
     */
    @POST
    suspend fun postUrlRequest(
        @Url url: String,
        @Body request: HashMap<String, Any>
    ): Response<Unit>

    @POST("api/v2/withdraw")
    suspend fun withdraw(@Body action: PaymentDepositWithdrawV2Request?): Response<PaymentWithdrawResponse>

    /**
     * Retrofit binds path values by name, so the parameter order here can differ from the order in
     * the URL. The type argument fills the first segment.
     */
    @GET("api/v1/{type}/{paymentProviderId}/saved-numbers")
    suspend fun getSavedNumbers(
        @Path("paymentProviderId") paymentProviderId: String,
        @Path("type") type: String
    ): Response<SavedNumbersResponse>

    /**
     * Sends the V1 request shape to the V1 withdraw path, while withdraw and withdrawBankTransfer
     * send the V2 shape. All three parse the same PaymentWithdrawResponse.
     */
    @POST("api/v1/withdraw")
    suspend fun withdrawV1(@Body action: PaymentDepositWithdrawV1Request?): Response<PaymentWithdrawResponse>

    @POST("api/v2/withdraw/bank-transfer")
    suspend fun withdrawBankTransfer(@Body action: PaymentDepositWithdrawV2Request?): Response<PaymentWithdrawResponse>

    @POST("api/v1/donation")
    suspend fun donate(@Body action: DonateRequest): Response<DonateResponse>

    @GET("api/v2/payment/{paymentId}")
    suspend fun checkPayment(
        @Path("paymentId") paymentId: String
    ): Response<CheckPaymentResponse>

    @GET
    suspend fun getPaySpotCities(
        @Url url: String
    ): Response<PaySpotCitiesResponse>

    /**
     * Path values bind by name, as in getSavedNumbers, and the phone number becomes the last path
     * segment. The reply is parsed as the same SavedNumbersResponse that getSavedNumbers returns.
     */
    @DELETE("api/v1/{type}/{paymentProviderId}/saved-numbers/{phoneNumber}")
    suspend fun deleteSavedNumber(
        @Path("phoneNumber") phoneNumber: String,
        @Path("paymentProviderId") paymentProviderId: String,
        @Path("type") type: String
    ): Response<SavedNumbersResponse>

    @POST("api/v1/coinspaid")
    suspend fun getCoinspaidProvider(@Body action: GetCoinspaidProviderRequest): Response<GetCoinspaidProviderDetailsResponse>

}
