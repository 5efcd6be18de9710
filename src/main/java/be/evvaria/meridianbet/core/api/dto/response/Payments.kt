/*
 * Carries one payment method as it arrives in the payment methods reply.
 * PaymentMethodsResponse.map reads every field and applies its own defaults to the nullable ones.
 */
package be.evvaria.meridianbet.core.api.dto.response

class Payments {

    var paymentMethodId: String? = null
        private set
    var paymentAccountId: String? = null
        private set
    var paymentProviderId: String? = null
        private set
    var displayName: String? = null
        private set
    var image: String? = null
        private set
    var currency: CurrencyResponse? = null
        private set
    var deposit: Boolean? = null
        private set
    var withdrawal: Boolean? = null
        private set
    var paymentAccountType: String? = null
        private set
    var paymentInputParameters: List<PaymentInputParams>? = null
        private set
    var instructions: List<PaymentInstructions>? = null
        private set
    /**
     * Both ranges start as an empty DepositAmountRange rather than null, so map runs mapToModel on
     * them unless they hold null.
     */
    val depositAmountRange: DepositAmountRange? = DepositAmountRange()
    val withdrawalAmountRange: DepositAmountRange? = DepositAmountRange()
    val allowDecimalsForDeposit: Boolean? = true
    val allowDecimalsForWithdraw: Boolean? = true
    /**
     * Starts at 0, while map uses 100 only when this is null.
     */
    val positionIndex: Int? = 0
    var retailBetshopPaymentInfos: List<RetailBetshopPaymentInfo>? = null
        private set
    /**
     * styleCSS, paymentBehaviourType and paymentClientParameters have public setters, unlike the
     * other var fields here.
     */
    var styleCSS: String? = null
    var allowAmountlessPayments: Boolean? = null
        private set
    var paymentBehaviourType: String? = null
    var paymentClientParameters: HashMap<String, Any>? = null
}
