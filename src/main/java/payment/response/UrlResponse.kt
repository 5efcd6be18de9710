/*
 * An ApiResult with a URL; optional fields default to null, extraHeaders to an empty map.
 */
package payment.response

data class UrlResponse(
    val url: String,
    val message: String? = null,
    val paymentId: String? = null,
    val lastStep: Boolean? = null,
    val extraHeaders: HashMap<String, Any> = HashMap()
) : ApiResult()
