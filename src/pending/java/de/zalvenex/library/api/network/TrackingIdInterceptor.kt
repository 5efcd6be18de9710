package de.zalvenex.library.api.network

import de.zalvenex.mobile.okhttp3.Interceptor
import de.zalvenex.mobile.okhttp3.Response

// Stores the tracking id returned by the backend in every response.
class TrackingIdInterceptor(private val restCaller: RestCallerImpl) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        // A response without the header stores null, clearing any earlier tracking id.
        val trackingId = response.header("x-zalvenex-tracking-id")
        restCaller._lastTrackingIdFromBackendResponse.value = trackingId
        return response
    }
}
