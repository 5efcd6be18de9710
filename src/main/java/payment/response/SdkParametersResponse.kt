/*
 * An ApiResult pairing SDK parameters with a payment id typed Int, not String.
 */
package payment.response

data class SdkParametersResponse(
    val sdkParameters: HashMap<String, Any>,
    val paymentId: Int
) : ApiResult()
