/*
 * Holds one shared OkHttp client for token refresh, built when the object is first used, with
 * system DNS and 30-second connect, read and write timeouts.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.OkHttpClient

object HttpRefreshClientProvider {
    /**
     * Built once at first access; since it is a var, another client can replace it.
     */
    var okHttpClient: OkHttpClient = getAuthClient()

    private const val TIMEOUT_VALUE = 30L

    private fun getAuthClient(): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
        // Apply the library default DNS to the builder
        clientBuilder.dns(Dns.SYSTEM)
        // 30-second timeouts
        val unit = TimeUnit.SECONDS
        clientBuilder.connectTimeout(30L, unit)
        clientBuilder.readTimeout(30L, unit)
        clientBuilder.writeTimeout(30L, unit)
        return clientBuilder.build()
    }
}
