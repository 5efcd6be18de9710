/*
 * Holds one payment method as shown to the user, with its deposit and withdrawal inputs, limits,
 * instructions and provider settings, and derives UI choices from those fields. The helpers
 * compare paymentAccountType, styleCSS, bankTransferType or allowAmountlessPayments against fixed
 * strings or null, so reassigning a var field changes their results at once. Client parameters
 * stay as a raw map and are converted only when read.
 */
package be.evvaria.meridianbet.core.modelui

import androidx.room.Embedded

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel
import be.evvaria.meridianbet.core.room.model.InstructionsModel
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters
import be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel

import mapper.toPaymentClientParams

/**
 * The cm prefix on the embedded currency keeps its Room column names apart from this class's own
 * columns.
 */
data class PaymentMethodUI(
    var id: String = "",
    var accountId: String = "",
    var paymentProviderId: String = "",
    var displayName: String = "",
    var image: String = "",
    @Embedded(prefix = "cm")
    var currency: CurrencyModel = CurrencyModel(),
    var deposit: Boolean = false,
    var withdrawal: Boolean = false,
    var paymentInputDepositParams: List<PaymentInputParameters> = emptyList(),
    var paymentInputWithdrawParams: List<PaymentInputParameters> = emptyList(),
    var paymentAccountType: String = "",
    var visible: Boolean = false,
    var instructions: List<InstructionsModel> = emptyList(),
    val retailBetshopPaymentInfos: List<RetailBetshopPaymentInfoModel> = emptyList(),
    val depositAmountRange: DepositAmountRangeModel? = DepositAmountRangeModel(),
    val withdrawalAmountRange: DepositAmountRangeModel? = DepositAmountRangeModel(),
    val allowDecimalsForDeposit: Boolean = true,
    val allowDecimalsForWithdraw: Boolean = true,
    val positionIndex: Int = 0,
    val styleCSS: String = "",
    val isFake: Boolean = false,
    val bankTransferType: String? = null,
    val allowAmountlessPayments: Boolean? = null,
    val paymentBehaviourType: String = "",
    var paymentClientParameters: HashMap<String, Any?>? = null,
) {
    /**
     * Built anew from the map on every read, so later edits to paymentClientParameters show up;
     * null when that map is null.
     */
    val paymentClientParam: PaymentClientParamsUI?
        get() {
            return paymentClientParameters?.toPaymentClientParams()
        }

    /**
     * Among instructions of the given type, returns the one in the selected language, else the
     * first match; with English and German entries and German selected, the German text comes
     * back. With no entry of that type the result is an empty string.
     */
    fun getInstruction(type: String?): String? {
        val instructionList = instructions.filter { it.paymentType == type }
        if (instructionList.isEmpty())
            return ""
        val optimalInstruction =
            instructionList.firstOrNull { it.language == LanguageUtil.selectedLanguage() }
        return optimalInstruction?.paymentMethodInstruction ?: instructionList[0].paymentMethodInstruction
    }

    fun hideAll(): Boolean = paymentAccountType == "OPERATOR_DEPENDENT"

    fun showRetail(): Boolean = paymentAccountType == "RETAIL"

    fun visibleBankTransferWidget(): Boolean = bankTransferType != null

    /**
     * Each styleCSS check compares against a different exact string, so at most one of these flags
     * is true at a time.
     */
    fun openLinkExternally(): Boolean = styleCSS == "target_out"
    fun isPaysportProxy(): Boolean = styleCSS == "payspot-proxy"

    fun isMonri(): Boolean = styleCSS == "monri"

    fun isCoinspaid(): Boolean = styleCSS == "coinspaid"

    fun isLorvaNor(): Boolean = styleCSS == "lorvanor"

    fun isPhoneNumberPayment(): Boolean = styleCSS == "phone-number-payment"

    fun isWelbeVia(): Boolean = styleCSS == "viva-native"

    /**
     * A null allowAmountlessPayments counts as false. This check and shouldHideAmountField split
     * on whether deposit inputs exist, so they are never both true.
     */
    fun shouldSkipFirstStep(): Boolean {
        return allowAmountlessPayments == true && paymentInputDepositParams.isNullOrEmpty()
    }

    fun shouldHideAmountField(): Boolean {
        return allowAmountlessPayments == true && !paymentInputDepositParams.isNullOrEmpty()
    }

    // With a bank transfer type set, the bank account number input is left out
    fun getWithdrawInputParams(): List<PaymentInputParameters> {
        // The match is exact, and the remaining inputs keep their order.
        return if (bankTransferType != null) {
            paymentInputWithdrawParams.filter { it.type != "WITHDRAW_BANK_ACCOUNT_NUMBER" }
        } else {
            paymentInputWithdrawParams
        }
    }
}
