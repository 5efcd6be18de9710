/*
 * Room entity for one payment method row in the payment_methods table, with the currency's columns
 * flattened in under a "cm" prefix. Besides the stored fields, it offers getInstruction, which
 * picks one instruction text by payment type and language, and paymentClientParam, which converts
 * the raw parameter map into a PaymentClientParamsUI.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.PaymentClientParamsUI
import mapper.toPaymentClientParams

@Entity(tableName = "payment_methods")
data class PaymentModel(
    @PrimaryKey var id: String = "",
    var accountId: String = "",
    var paymentProviderId: String = "",
    var displayName: String = "",
    var image: String = "",
    @Embedded(prefix = "cm") var currency: CurrencyModel = CurrencyModel(),
    var deposit: Boolean = false,
    var withdrawal: Boolean = false,
    var paymentInputDepositParams: List<PaymentInputParameters> = emptyList(),
    var paymentInputWithdrawParams: List<PaymentInputParameters> = emptyList(),
    var paymentAccountType: String = "",
    var visible: Boolean = false,
    var instructions: List<InstructionsModel> = emptyList(),
    var retailBetshopPaymentInfos: List<RetailBetshopPaymentInfoModel> = emptyList(),
    var depositAmountRange: DepositAmountRangeModel? = DepositAmountRangeModel(),
    var withdrawalAmountRange: DepositAmountRangeModel? = DepositAmountRangeModel(),
    var allowDecimalsForDeposit: Boolean = true,
    var allowDecimalsForWithdraw: Boolean = true,
    var positionIndex: Int = 0,
    var styleCSS: String = "",
    var isFake: Boolean = false,
    var bankTransferType: String? = null,
    var allowAmountlessPayments: Boolean? = null,
    var paymentBehaviourType: String = "NORMAL",
    var paymentClientParameters: HashMap<String, Any>? = null
) {
    // Instruction for the given payment type in the selected language, else the first one of that type
    fun getInstruction(type: String): String? {
        // Filtering by type first keeps the fallback within that type.
        val list = instructions.filter { it.paymentType == type }
        // Gives an empty string, not null, when no instruction has this type.
        if (list.isEmpty()) return ""
        // With entries for "en" then "de", selecting "de" returns the "de" text and "fr" returns
        // "en". A matching entry with null text also falls back to the first entry.
        return list.find { it.language == LanguageUtil.selectedLanguage() }?.paymentMethodInstruction
            ?: list[0].paymentMethodInstruction
    }

    /**
     * Has no backing field, so each read converts the map again.
     */
    val paymentClientParam: PaymentClientParamsUI?
        get() {
            paymentClientParameters?.let { paymentClientParams ->
                return paymentClientParams.toPaymentClientParams()
            }
            // Reached only when paymentClientParameters is null.
            return null
        }
}
