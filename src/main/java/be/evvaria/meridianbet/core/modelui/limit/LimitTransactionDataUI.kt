/*
 * Holds one transaction limit row with its type, period, currency, bounds and current value. Rows
 * compare by data-class equality and are keyed by type and period. getNextParam renders the
 * pending next value and its start time.
 */
package be.evvaria.meridianbet.core.modelui.limit

import be.evvaria.meridianbet.core.modelui.NextParam
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel

import app.format.NameResolver
import app.format.TicketFormatUtils
import app.util.common.CommonUtils
import unnamed.CollectionUtils

import java.util.Date

data class LimitTransactionDataUI(
    var limitMandatory: String = "",
    var timePeriod: String = "",
    var currency: CurrencyModel = CurrencyModel(),
    var defaultValue: Double? = 0.0,
    var maxValue: Double? = 0.0,
    var limitType: String = "",
    var order: Int = 0,
    var currentValue: CurrentLimitModel? = null
) : LimitTransactionUI() {
    /**
     * Data-class equals compares all constructor properties, currentValue among them, so other row
     * kinds are never equal.
     */
    override fun eq(newObject: LimitTransactionUI): Boolean {
        return if (newObject is LimitTransactionDataUI) {
            newObject.equals(this)
        } else {
            false
        }
    }

    /**
     * For limitType DEPOSIT and timePeriod WEEKLY the key is DEPOSIT_WEEKLY.
     */
    override fun unique(): String {
        return CollectionUtils.concat3(limitType, "_", timePeriod)
    }

    override fun getNextParam(): NextParam {
        // The currency symbol, preceded by a space, is appended only when a next value exists.
        val currencyText =
            if (currentValue?.nextValue != null) " " + TicketFormatUtils.symbol(currency.alphabeticCode) else ""
        return NextParam(
            CollectionUtils.concat2(
                TicketFormatUtils.formatWholeOrDefault("-", currentValue?.nextValue), currencyText
            ).run {
                // A next start time without a next value shows the next_value_deleted alias in
                // place of the amount.
                if (currentValue?.nextValue == null && currentValue?.nextLimitStartTime != null) {
                    NameResolver.resolveAlias("next_value_deleted")
                } else {
                    this
                }
            },
            currentValue?.nextLimitStartTime?.let {
                CommonUtils.formatDate(
                    "dd/MM/yyyy HH:mm:ss",
                    Date(it)
                )
            } ?: "-"
        )
    }

    fun isWeeklyDeposit() = timePeriod == "WEEKLY" && limitType == "DEPOSIT"
}
