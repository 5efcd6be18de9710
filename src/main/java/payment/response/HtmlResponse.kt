/*
 * An ApiResult carrying HTML; message and paymentId default to null when omitted.
 */
package payment.response

data class HtmlResponse(
    val html: String,
    val message: String? = null,
    val paymentId: String? = null
) : ApiResult()
