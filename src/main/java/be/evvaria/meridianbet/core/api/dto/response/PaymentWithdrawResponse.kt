/*
 * Holds a payment withdraw reply and maps it to a PaymentWithdrawReponseUI using named arguments.
 * Nullable strings become empty strings and accountId becomes 0. redirectUrl is the exception and
 * stays nullable. A null sdkParameters becomes a new, empty LinkedHashMap.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.PaymentWithdrawReponseUI
import core.mapping.Mapper

class PaymentWithdrawResponse : Mapper<PaymentWithdrawResponse, PaymentWithdrawReponseUI> {

    var accountId: Int? = null
        private set
    var errorCode: String? = null
        private set
    val errorCodeTranslations = HashMap<String, String>()
    var paymentId: String? = null
        private set
    var paymentAccountId: String? = null
        private set
    var html: String? = null
        private set
    var paymentState: String? = null
        private set
    var responseType: String? = null
        private set
    /**
     * The LinkedHashMap keeps the parameters in insertion order. Keys and values are typed as Any,
     * so readers must cast them.
     */
    var sdkParameters: LinkedHashMap<Any, Any>? = null
        private set
    var redirectUrl: String? = null
        private set
    val paymentStateTranslations = HashMap<String, String>()

    /**
     * sdkParameters is read from input like the other fields, so the result does not depend on
     * which instance map is called on.
     */
    override fun map(input: PaymentWithdrawResponse): PaymentWithdrawReponseUI {
        // Named arguments make this call independent of the constructor's parameter order, unlike
        // the positional call in the deposit reply.
        return PaymentWithdrawReponseUI(
            errorCode = input.errorCode ?: "",
            errorCodeTranslations = input.errorCodeTranslations,
            accountId = input.accountId ?: 0,
            paymentId = input.paymentId ?: "",
            paymentAccountId = input.paymentAccountId ?: "",
            html = input.html ?: "",
            paymentState = input.paymentState ?: "",
            responseType = input.responseType ?: "",
            paymentStateTranslations = input.paymentStateTranslations,
            sdkParameters = input.sdkParameters ?: LinkedHashMap(),
            redirectUrl = input.redirectUrl
        )
    }
}
