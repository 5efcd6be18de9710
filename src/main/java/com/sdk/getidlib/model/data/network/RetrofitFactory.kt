/*
 * Builds Retrofit service proxies whose OkHttp clients stamp every outgoing request with SDK
 * headers and, where one is returned, a bot-check token. appService() pairs JWT bearer headers
 * with 90-second timeouts and a Gson converter. appJwtService() sends API-key headers instead,
 * keeps OkHttp's default timeouts and adds an RxJava2 call adapter. In both clients the
 * interceptors run in the order added: logging, then header replacement, then bot detection, which
 * blocks the calling thread until a token for the request's action is fetched. Nothing is cached:
 * each call builds a new client and reads the base URL at build time.
 */
package com.sdk.getidlib.model.data.network

import android.util.Log

import com.sdk.getidlib.app.di.storage.StorageComponent
import com.sdk.getidlib.model.data.repository.botdetection.BotDetectionRepository
import com.sdk.getidlib.model.data.service.AppService
import com.sdk.getidlib.model.data.service.JwtService

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class RetrofitFactory(
    private val storage: StorageComponent,
    private val botDetectionRepository: BotDetectionRepository,
) {
    /**
     * Builds a fresh Retrofit and OkHttpClient on every call, so a proxy kept by a caller keeps
     * the base URL read at that moment.
     */
    fun appService(): AppService = initRetrofit().create(AppService::class.java)

    fun appJwtService(): JwtService = initRetrofitJwt().create(JwtService::class.java)

    private fun initRetrofit(): Retrofit {
        // Retrofit throws if the stored URL is not a valid HTTP URL or its path does not end in a
        // slash.
        return Retrofit.Builder()
            .baseUrl(storage.setupState.apiUrl)
            .client(makeOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun initRetrofitJwt(): Retrofit {
        // Differs from initRetrofit only in its client and the RxJava2 adapter, which lets
        // JwtService methods return Rx types.
        return Retrofit.Builder()
            .baseUrl(storage.setupState.apiUrl)
            .client(makeOkHttpClientWithApiKey())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    private fun makeOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        val loggingInputData = makeLoggingInterceptor()
        // Added before the header and bot-detection interceptors, so it sees each request as the
        // service built it, not as finally sent.
        builder.addInterceptor(loggingInputData)
        builder.addInterceptor(makeBaseInterceptor())
        // Must follow the base interceptor, which replaces the whole header set and would drop
        // bot-detection headers added before it.
        builder.addInterceptor(makeBotDetectionInterceptor())
        builder.connectTimeout(90, TimeUnit.SECONDS)
        builder.readTimeout(90, TimeUnit.SECONDS)
        builder.writeTimeout(90, TimeUnit.SECONDS)

        return builder.build()
    }

    private fun makeOkHttpClientWithApiKey(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        val loggingInputData = makeLoggingInterceptor()
        builder.addInterceptor(loggingInputData)
        builder.addInterceptor(makeApiKeyInterceptor())
        // Same ordering rule as the other client: header replacement first, bot headers after.
        builder.addInterceptor(makeBotDetectionInterceptor())

        return builder.build()
    }

    private fun makeBaseInterceptor(): Interceptor = Interceptor { chain ->
        applyBaseHeaders(chain)
    }

    private fun applyBaseHeaders(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val updatedBuilder = addHeaders(requestBuilder)
        val request = updatedBuilder.build()
        return chain.proceed(request)
    }

    private fun makeBotDetectionInterceptor(): Interceptor = Interceptor { chain ->
        applyBotDetection(chain)
    }

    private fun applyBotDetection(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // Blocks the request until the bot check token for this action is fetched.
        runBlocking {
            // Any URL containing "event" anywhere, host and query included, is sent without a
            // token.
            if (isEventEndpoint(chain)) return@runBlocking

            var token = ""
            val action = "/sdk/v2${actionPath(chain)}".substringBefore("?")
            // The check runs on the IO dispatcher; withContext returns only after its launched
            // child finishes, so token is set before it is read below.
            withContext(Dispatchers.IO) {
                launch {
                    token = botDetectionRepository.executeBotCheck(
                        action = action,
                    )
                }
            }.join()

            // An empty token lets the request go out without bot headers rather than failing it.
            if (token.isNotEmpty()) {
                addBotDetectionHeader(builder = requestBuilder, token = token, action = action)
                Log.d(
                    "", "BOT DETECTION HEADER ADDED: " +
                            "action: $action"
                )
            }
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    fun isEventEndpoint(chain: Interceptor.Chain): Boolean {
        return chain.request().url.toString().contains("event")
    }

    fun addBotDetectionHeader(builder: Request.Builder, token: String, action: String) {
        // addHeader appends, so running this twice on one builder would send duplicate headers
        // rather than replace them.
        builder.addHeader("x-sdk-botlens-token", token)
        builder.addHeader("x-sdk-botlens-action", action)
    }

    fun actionPath(chain: Interceptor.Chain): String {
        return chain.request().url.toString().substringAfter("sdk/v2")
    }

    private fun makeApiKeyInterceptor(): Interceptor = Interceptor { chain ->
        applyApiKey(chain)
    }

    private fun applyApiKey(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val updatedBuilder = addHeadersWithApiKey(requestBuilder)
        val request = updatedBuilder.build()
        return chain.proceed(request)
    }

    private fun addHeaders(requestBuilder: Request.Builder): Request.Builder {
        val headersToApply = getHeaders()
        // headers() replaces the whole header set, dropping any header the service method put on
        // the request.
        requestBuilder.headers(headersToApply)
        return requestBuilder
    }

    private fun addHeadersWithApiKey(requestBuilder: Request.Builder): Request.Builder {
        val headersToApply = getHeadersWithApiKey()
        requestBuilder.headers(headersToApply)
        return requestBuilder
    }

    private fun getHeaders(): Headers {
        return Headers.Builder()
            .also {
                val requestUtilsOptions = RequestUtilsOptions()
                // Pairs are read as name then value and added before the fixed headers below.
                requestUtilsOptions.requestHeaders.forEach { httpHeader ->
                    it.add(name = httpHeader.first, value = httpHeader.second)
                }
                // The JWT is read from preferences on each request, so a token stored after the
                // client was built is still used.
                it.add(
                    name = "Authorization",
                    value = "Bearer ${storage.preferences.jwt}",
                )
                it.add(
                    name = "x-schema-version",
                    value = "2.0.0"
                )
                it.add(name = "x-sdk-version", value = "3.2.10")
                it.add(name = "x-sdk-platform", value = "android")
            }.build()
    }

    private fun getHeadersWithApiKey(): Headers {
        return Headers.Builder()
            .apply {
                val requestUtilsOptions = RequestUtilsOptions()
                // Unlike getHeaders, no Authorization header is added here; the API key enters
                // only through the pairs RequestUtilsOptions returns for it.
                requestUtilsOptions
                    .getRequestHeadersWithApiKey(apiKey = storage.setupState.apiKey)
                    .forEach { httpHeader -> add(name = httpHeader.first, value = httpHeader.second) }
                add(
                    name = "x-schema-version",
                    value = "2.0.0",
                )
                add(name = "x-sdk-version", value = "3.2.10")
                add(name = "x-sdk-platform", value = "android")
            }.build()
    }

    private fun makeLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BASIC logs the request line and the response status, size and timing, but no headers
            // or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }
}
