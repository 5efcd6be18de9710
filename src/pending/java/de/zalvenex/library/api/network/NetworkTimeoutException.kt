/*
 * Groups transport-level failures under a single timeout classification: DNS lookup, connect,
 * socket, TLS handshake, HTTP/2 connection shutdown and request timeouts. Callers use the
 * companion check to decide whether a caught exception should be treated as a network timeout.
 */
package de.zalvenex.library.api.network

import de.zalvenex.mobile.io.ktor.client.plugins.HttpRequestTimeoutException
import de.zalvenex.mobile.okhttp3.internal.http2.ConnectionShutdownException

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

internal class NetworkTimeoutException : Exception() {
    companion object {
        /**
         * Returns true if the exception is one of the network error types that are treated as a timeout.
         */
        fun instanceIsOfType(exception: Exception): Boolean {
            // These are is checks, so subclasses of any listed type also return true.
            return exception is SocketTimeoutException ||
                    exception is UnknownHostException ||
                    exception is SocketException ||
                    exception is ConnectionShutdownException ||
                    exception is SSLHandshakeException ||
                    exception is HttpRequestTimeoutException ||
                    exception is ConnectException
        }
    }
}
