/*
 * Configures the OkHttp engine behind a Ktor client from the settings of a RestCallerImpl:
 * certificate pinning for the endpoint host unless a "*" entry is present, equal connect and read
 * timeouts, retry on connection failure, and a chain of interceptors. Application interceptors run
 * in the order they are added, and the network interceptor runs closest to the wire.
 */
package de.zalvenex.library.api.network

import de.zalvenex.mobile.io.ktor.client.engine.okhttp.OkHttpConfig
import de.zalvenex.mobile.okhttp3.CertificatePinner
import de.zalvenex.mobile.okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

internal class ClientConfigLambda(private val restCaller: RestCallerImpl) : (OkHttpConfig) -> Unit {
    override fun invoke(okHttpConfig: OkHttpConfig) {
        okHttpConfig.config {
            // A single "*" anywhere in certHashes turns pinning off, even if real hashes are
            // listed beside it.
            if (!restCaller.certHashes.contains("*")) {
                val certificatePinner = CertificatePinner.Builder().run {
                    for (certHash in restCaller.certHashes) {
                        // Every hash is pinned to the same host, so a server chain matching any
                        // one of them is accepted.
                        add(restCaller.endpoint.host, certHash)
                    }
                    build()
                }
                certificatePinner(certificatePinner)
            }
            connectTimeout(RestCallerImpl.CONNECTION_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            readTimeout(RestCallerImpl.CONNECTION_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            // At BASIC level only request lines and response status lines go to
            // restCaller.logger.
            addInterceptor(HttpLoggingInterceptor { message ->
                restCaller.logger.info(
                    message
                )
            }.apply { level = HttpLoggingInterceptor.Level.BASIC })
            // The logger is added first, so it sees each request before RequestInterceptor handles
            // it.
            addInterceptor(RequestInterceptor(restCaller))
            addNetworkInterceptor(NetworkRequestInterceptor(restCaller))
        }
    }
}
