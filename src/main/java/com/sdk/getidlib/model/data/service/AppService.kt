/*
 * Describes the server's endpoints as Retrofit suspend calls. Each call returns the raw Response,
 * so callers see the HTTP status and may find a null body. The calls fetch a flow's configuration,
 * locales, translations and data checks. They upload document photos, the selfie and other files,
 * post the assembled application for verification, and post screen events.
 */
package com.sdk.getidlib.model.data.service

import com.sdk.getidlib.model.data.network.common.AppEndpoint
import com.sdk.getidlib.model.entity.configuration.ConfigurationResponse
import com.sdk.getidlib.model.entity.data_checks.DataCheckResponse
import com.sdk.getidlib.model.entity.documents.DocumentData
import com.sdk.getidlib.model.entity.ea.EnvelopedAppRequest
import com.sdk.getidlib.model.entity.ea.VerifyDataResponse
import com.sdk.getidlib.model.entity.events.FlowEventRequest
import com.sdk.getidlib.model.entity.files.UploadResponse
import com.sdk.getidlib.model.entity.localization.LocalesResponse
import com.sdk.getidlib.model.entity.localization.LocalizationResponse
import com.sdk.getidlib.model.entity.selfie.SelfieData

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The GetID server's calls for a flow (RetrofitFactory.appService: the base interceptor sends the
 * session's JWT with each).
 */
interface AppService {

    @GET(AppEndpoint.CONFIGURATION)
    suspend fun getConfiguration(@Query("flowName") flowName: String): Response<ConfigurationResponse?>

    @GET(AppEndpoint.LOCALES)
    suspend fun getLocales(): Response<LocalesResponse?>

    /**
     * Locale and dictionary may be null, and Retrofit leaves a null query parameter out of the
     * URL.
     */
    @GET(AppEndpoint.TRANSLATIONS)
    suspend fun getTranslations(
        @Query("locale") locale: String?,
        @Query("dictionary") dictionary: String?,
        @Query("prefix") prefix: String
    ): Response<LocalizationResponse?>

    @GET(AppEndpoint.DATA_CHECK)
    suspend fun getDataChecks(): Response<DataCheckResponse>

    /**
     * Either side may be null, and Retrofit omits a null part, so one image alone can be sent.
     */
    @Multipart
    @POST(AppEndpoint.DOCUMENT)
    suspend fun sendDocumentPhoto(
        @Part front: MultipartBody.Part?,
        @Part back: MultipartBody.Part?
    ): Response<DocumentData>

    @Multipart
    @POST(AppEndpoint.SELFIE)
    suspend fun checkSelfie(@Part selfie: MultipartBody.Part): Response<SelfieData?>

    @Multipart
    @POST(AppEndpoint.UPLOAD)
    suspend fun upload(@Part file: MultipartBody.Part): Response<UploadResponse?>

    @POST(AppEndpoint.VERIFY_DATA)
    suspend fun verify(@Body application: EnvelopedAppRequest): Response<VerifyDataResponse?>

    /**
     * The body is raw, so only the status is of use to callers, such as the 409 the events code
     * checks.
     */
    @POST(AppEndpoint.EVENT)
    suspend fun sendEvent(@Body event: FlowEventRequest): Response<ResponseBody>
}
