/*
 * Turns a payment methods reply into a list of PaymentModel, one for each entry of paymentMethods,
 * in the same order. Each nullable field of Payments gets its own default here. The helpers in
 * PaymentMethodsResponseKt split the input parameters by type, map the instructions, ranges and
 * betshop entries, and derive the bank transfer type from styleCSS.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.api.dto.response.limit.mapToModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import core.mapping.Mapper

class PaymentMethodsResponse : Mapper<PaymentMethodsResponse, List<PaymentModel>> {

    /**
     * Starts as an empty list, so map returns an empty list when no methods are present.
     */
    val paymentMethods: List<Payments> = emptyList()
    val amountTranslations = HashMap<String, String?>()
    val currencyTranslations = HashMap<String, String?>()
    val depositTranslations = HashMap<String, String?>()
    val withdrawalTranslations = HashMap<String, String?>()
    /**
     * Reads from input only. positionIndex, allowDecimalsForDeposit and allowDecimalsForWithdraw
     * fall back to 100, true and true only when they are null; Payments itself starts them at 0,
     * true and true. allowAmountlessPayments and paymentClientParameters pass through with no
     * default.
     */
    override fun map(input: PaymentMethodsResponse): List<PaymentModel> {
        // paymentInputParameters is converted twice, once keeping DEPOSIT entries and once keeping
        // WITHDRAW entries, so an entry with any other type appears in neither list. isFake is
        // true only when styleCSS is exactly "preview", and that value gives a null
        // bankTransferType. For example, "banktransfer-eu" gives isFake false and
        // BANK_TRANSFER_EU.
        return input.paymentMethods.map { payments ->
            PaymentModel(
                id = payments.paymentMethodId ?: "",
                accountId = payments.paymentAccountId ?: "",
                paymentProviderId = payments.paymentProviderId ?: "",
                displayName = payments.displayName ?: "",
                image = payments.image ?: "",
                currency = payments.currency?.mapToModel() ?: CurrencyModel(),
                deposit = payments.deposit ?: false,
                withdrawal = payments.withdrawal ?: false,
                paymentAccountType = payments.paymentAccountType ?: "",
                paymentInputDepositParams = mapToDepositParameters(payments.paymentInputParameters ?: emptyList()),
                paymentInputWithdrawParams = mapToWithdrawParameters(payments.paymentInputParameters ?: emptyList()),
                instructions = mapToInstructions(payments.instructions ?: emptyList()),
                retailBetshopPaymentInfos = payments.retailBetshopPaymentInfos?.map { it.mapToModel() } ?: emptyList(),
                depositAmountRange = payments.depositAmountRange?.mapToModel(),
                withdrawalAmountRange = payments.withdrawalAmountRange?.mapToModel(),
                allowDecimalsForDeposit = payments.allowDecimalsForDeposit ?: true,
                allowDecimalsForWithdraw = payments.allowDecimalsForWithdraw ?: true,
                positionIndex = payments.positionIndex ?: 100,
                styleCSS = payments.styleCSS ?: "",
                isFake = payments.styleCSS == "preview",
                bankTransferType = detectBankTransfer(payments.styleCSS),
                allowAmountlessPayments = payments.allowAmountlessPayments,
                paymentBehaviourType = payments.paymentBehaviourType ?: "NORMAL",
                paymentClientParameters = payments.paymentClientParameters
            )
        }
    }

}
