/*
 * Holds a payment or withdrawal response in which every field has a default, so it can be built
 * with no arguments; redirectUrl alone may be null.
 */
package be.evvaria.meridianbet.core.modelui

data class PaymentWithdrawReponseUI(
    val errorCode: String = "",
    val errorCodeTranslations: HashMap<String, String> = hashMapOf(),
    val accountId: Int = 0,
    val paymentId: String = "",
    val paymentAccountId: String = "",
    val paymentState: String = "",
    val responseType: String = "",
    val paymentStateTranslations: HashMap<String, String> = hashMapOf(),
    val html: String = "",
    val redirectUrl: String? = null,
    val sdkParameters: LinkedHashMap<Any, Any> = LinkedHashMap()
)
