/*
 * Holds the fields of a payment deposit reply and turns them into a PaymentDepositReponseUI
 * through map. Each nullable string falls back to an empty string and accountId falls back to 0,
 * so none of these reach the UI object as null. The three translation and parameter maps are
 * handed over without any default.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.PaymentDepositReponseUI
import core.mapping.Mapper

class PaymentDepositResponse : Mapper<PaymentDepositResponse, PaymentDepositReponseUI> {

    var accountId: Int? = null
        private set
    var errorCode: String? = null
        private set
    /**
     * Keys and values are nullable here, unlike the withdraw reply, whose maps use non-null
     * strings.
     */
    val errorCodeTranslations = HashMap<String?, String?>()
    var paymentId: String? = null
        private set
    var paymentAccountId: String? = null
        private set
    var formUrl: String? = null
        private set
    var redirectUrl: String? = null
        private set
    var html: String? = null
        private set
    var paymentState: String? = null
        private set
    var responseType: String? = null
        private set
    val sdkParameters = HashMap<String?, String?>()
    val paymentStateTranslations = HashMap<String?, String?>()

    /**
     * map reads only from input, never from the receiver's own fields. It fills the UI constructor
     * by position, so the argument order below must match that constructor's parameter order
     * exactly.
     */
    override fun map(input: PaymentDepositResponse): PaymentDepositReponseUI {
        return PaymentDepositReponseUI(
            input.errorCode ?: "",
            input.errorCodeTranslations,
            input.accountId ?: 0,
            input.paymentId ?: "",
            input.paymentAccountId ?: "",
            input.formUrl ?: "",
            input.redirectUrl ?: "",
            input.paymentState ?: "",
            input.responseType ?: "",
            input.sdkParameters,
            input.html ?: "",
            input.paymentState ?: "",
            input.paymentStateTranslations,
        )
    }

}
