/*
 * Holds a player's balances in one currency and renders each as display text, masking the amount
 * when the app configuration enables the visibility eye and the caller asks to hide it. The four
 * amount getters share one formatter, so masking and rounding behave the same for each.
 */
package be.evvaria.meridianbet.core.modelui

import config.AppConfigHolder
import format.currencySymbol
import format.formatTwoDecimalsCeiling

data class AccountBalancesModelUI(
    var currency: String = "",
    var standardBalanceAmount: Double = 0.0,
    var bonusBalanceAmount: Double = 0.0,
    var casinoPromoBalanceAmount: Double = 0.0,
    var reservedMoneyAmount: Double = 0.0
) {
    companion object {
        const val HIDDEN_BALANCE_VALUE = "******"
    }

    private fun formatBalanceValue(isBalanceHidden: Boolean? = false, onlyValue: Boolean = false, value: Double): String {
        // Masking needs both the config flag and an explicit true from the caller; a null
        // configuration, flag or argument leaves the amount visible.
        val shouldShowHiddenBalance = AppConfigHolder.initialConfiguration?.playerBalanceVisibilityEye == true && isBalanceHidden == true
        // onlyValue drops the trailing space and currency symbol; the masked text never carries a
        // symbol.
        return if (onlyValue) {
            if (shouldShowHiddenBalance) HIDDEN_BALANCE_VALUE
            else value.formatTwoDecimalsCeiling()
        } else {
            if (shouldShowHiddenBalance) HIDDEN_BALANCE_VALUE
            else value.formatTwoDecimalsCeiling() + " " + currency.currencySymbol()
        }
    }

    fun getDisplayBalance(isBalanceHidden: Boolean? = false, onlyValue: Boolean = false): String {
        return formatBalanceValue(isBalanceHidden, onlyValue, standardBalanceAmount)
    }

    fun getDisplayBonusBalance(isBalanceHidden: Boolean? = false, onlyValue: Boolean = false): String {
        return formatBalanceValue(isBalanceHidden, onlyValue, bonusBalanceAmount)
    }

    fun getDisplayCasinoPromoBalance(isBalanceHidden: Boolean? = false, onlyValue: Boolean = false): String {
        return formatBalanceValue(isBalanceHidden, onlyValue, casinoPromoBalanceAmount)
    }

    fun getDisplayReservedBalance(isBalanceHidden: Boolean? = false, onlyValue: Boolean = false): String {
        return formatBalanceValue(isBalanceHidden, onlyValue, reservedMoneyAmount)
    }

    /**
     * No field backs this, so it always returns a dash.
     */
    fun getDisplaySportBalance(): String {
        return "-"
    }
}
