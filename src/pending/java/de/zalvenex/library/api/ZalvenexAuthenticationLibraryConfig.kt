/*
 * Holds the endpoint, pinned certificate hashes and Activity for the library; the private
 * constructor forces creation through newInstance, which accepts only https endpoints.
 */
package de.zalvenex.library.api

import android.app.Activity
import java.net.MalformedURLException
import java.net.URL

/**
 * Configuration for the ZalveNex authentication library
 */
class ZalvenexAuthenticationLibraryConfig private constructor(
    val endpoint: URL,
    val certHashes: List<String>,
    val activity: Activity
) {
    companion object {
        /**
         * Only the protocol is checked; host, port and path are not examined.
         */
        private fun isUrlValid(endpoint: URL) = endpoint.protocol == "https"

        /**
         * Single-hash convenience overload; wraps the hash in a one-element list and delegates.
         */
        @Throws(MalformedURLException::class)
        fun newInstance(
            endpoint: URL,
            certHash: String,
            activity: Activity,
        ): ZalvenexAuthenticationLibraryConfig = newInstance(endpoint, listOf(certHash), activity)

        @Throws(MalformedURLException::class)
        fun newInstance(
            endpoint: URL,
            certHash: List<String>,
            activity: Activity,
        ): ZalvenexAuthenticationLibraryConfig {

            if(!isUrlValid(endpoint)) {
                throw MalformedURLException("Proper endpoint URL must be provided that starts with https")
            }

            // An empty hash list is accepted as is.
            return ZalvenexAuthenticationLibraryConfig(endpoint, certHash, activity)
        }
    }
}
