package be.evvaria.meridianbet.auth.data.remote.api.retrofit

import android.util.Base64
import okhttp3.Dns
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Central manager for creating and configuring the Retrofit instance.
 * Handles authorization headers, OkHttpClient creation, and API base URL.
 */
internal object RestClient {

    /**
     * Stays uninitialized until init runs; check isInitialized before reading it.
     */
    lateinit var retrofit: Retrofit
    /**
     * Empty until init; RefreshTokenProvider reads it directly to build the token URL.
     */
    var baseUrl: String = ""
    private var clientId: String = ""
    private var baseSecret: String = ""

    /**
     * Returns the current Basic Authorization header value.
     * Combines clientId and hourly-scoped client secret.
     */
    fun getAuthorizationHeader(): String {
        // The secret is recomputed on each call, so a header built near an hour boundary may be
        // rejected if sent after the hour turns.
        val digest: String = ClientSecretGenerator.getSecretKey(baseSecret)
        // Before init, clientId and baseSecret are empty, and the header is still built from them.
        val credentials = "$clientId:$digest"
        // NO_WRAP keeps the Base64 output on one line; a line break would corrupt the header
        // value.
        return "Basic " +
                Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Returns whether Retrofit has already been initialized.
     */
    fun isInitialized(): Boolean {
        // Reading retrofit before init throws UninitializedPropertyAccessException, so callers can
        // check here first.
        return ::retrofit.isInitialized
    }

    /**
     * Builds and stores a Retrofit instance with OkHttp and Gson converter.
     * @param baseUrl API base endpoint.
     * @param clientId OAuth client identifier.
     * @param baseSecret Base secret used for generating hourly digest.
     */
    fun init(
        baseUrl: String,
        clientId: String,
        baseSecret: String,
    ) {
        // The fields are set before building Retrofit so header generation and the refresh URL
        // already see the new values.
        this.baseUrl = baseUrl
        this.clientId = clientId
        this.baseSecret = baseSecret
        val clientBuilder = OkHttpClient.Builder()
        // Apply the library default DNS to the builder
        clientBuilder.dns(Dns.SYSTEM)
        // Calling init again replaces the Retrofit instance; Api proxies created from the old one
        // keep the old base URL.
        retrofit = Retrofit.Builder()
            .client(clientBuilder.build())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
