package payment

import payment.response.ApiResult

/**
 * A payment page the app opens in its web view: the screen kind (6 is the Viva/Atlas charge),
 * the page address and the headers the request carries (the player's bearer token).
 */
data class PaymentWebView(
    val kind: Int,
    val url: String,
    val headers: HashMap<String, String>
) : ApiResult()
