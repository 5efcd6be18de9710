/*
 * Groups a deposit response's error details, identifiers, form and redirect URLs, HTML and state.
 */
package be.evvaria.meridianbet.core.modelui

/**
 * Every field has a non-null default, so a no-argument instance is valid; the three maps are
 * mutable HashMaps whose keys and values may be null.
 */
data class PaymentDepositReponseUI(
        val errorCode: String = "",
        val errorCodeTranslations: HashMap<String?, String?> = hashMapOf(),
        val accountId: Int = 0,
        val paymentId: String = "",
        val paymentAccountId: String = "",
        val formUrl: String = "",
        val redirectUrl:String = "",
        val paymentState: String = "",
        val responseType: String = "",
        val sdkParameters: HashMap<String?, String?> = hashMapOf(),
        val html: String = "",
        val state: String = "",
        val stateTranslations: HashMap<String?, String?> = hashMapOf()
)
