package de.zalvenex.library.api

import java.net.URI

/**
 * callback to execute code after redirect after authentication
 */
interface ReturnUrlCallback {
    /**
     * The default body does nothing, so implementers override it only when they need the redirect.
     */
    fun onReturnUrl(uri: URI) {}
}
