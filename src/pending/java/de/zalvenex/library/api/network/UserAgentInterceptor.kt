/*
 * Replaces the User-Agent header of every outgoing request with the caller's userAgentInfo text,
 * stripped of non-ASCII characters, then passes the rebuilt request down the OkHttp chain.
 */
package de.zalvenex.library.api.network

import de.zalvenex.mobile.okhttp3.Interceptor
import de.zalvenex.mobile.okhttp3.Response

class UserAgentInterceptor(private val restCaller: RestCallerImpl) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        return chain.proceed(
            requestBuilder
                .header(
                    "User-Agent",
                    restCaller.removeNonAsciiCharacters(restCaller.userAgentInfo.toString())
                )
                .build(),
        )
    }
}
