/*
 * Holds one player's casino promotion progress and turns its raw values into display text. Its
 * uuid is playerPromotionId, or empty when null, and eq compares every property. Dates and numbers
 * are formatted with the default locale and time zone.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CurrencyModel
import app.constants.PlayerActivityConstants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class CasinoPromotionProgressItemUI(
    val accountId: Long,
    val promotionStatus: String? = "",
    val promotionState: String? = "",
    val promotionId: Int? = 0,
    val playerPromotionId: String? = "",
    val promotionName: String? = "",
    val participationStartedTime: Long? = 0L,
    val participationUntilTime: Long? = 0L,
    val rolloverCount: Int? = 0,
    val participationPercentageProgress: Double? = 0.0,
    val participationReleasedFunds: Double? ,
    val bonusAmount: Double? = 0.0,
    val currency: CurrencyModel? = CurrencyModel(),
    val playerInvestedAmount: Double? = 0.0,
    val isExpanded: Boolean = false,

    ) : CasinoPromotionProgressUI(playerPromotionId ?: "") {
    override fun eq(other: CasinoPromotionProgressUI): Boolean = this == other

    /**
     * True when promotionState appears in PlayerActivityConstants.activityStatuses.
     */
    fun shouldShowPromotionProgressBar(): Boolean {
        return promotionState in PlayerActivityConstants.activityStatuses
    }

    /**
     * Same membership test as shouldShowPromotionProgressBar, so the two always agree.
     */
    fun isPromotionActive(): Boolean {
        return promotionState in PlayerActivityConstants.activityStatuses
    }

    /**
     * Needs both INACTIVE status and ROLLOVER_MET state; null in either gives false.
     */
    fun isPromotionRollover(): Boolean {
        return promotionStatus == "INACTIVE" && promotionState == "ROLLOVER_MET"
    }

    /**
     * A null end time falls back to epoch zero.
     */
    fun getPromotionValidUntilTime(): String {
        return SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault()).format(
            Date(participationUntilTime ?: 0)
        )
    }

    /**
     * Day and month only, with no year; null also falls back to epoch zero.
     */
    fun getPromotionStartTime2(): String {
        return SimpleDateFormat("dd.MM. HH:mm", Locale.getDefault()).format(Date(participationStartedTime ?: 0))
    }

    fun getPromotionValidUntilTime2(): String {
        return SimpleDateFormat("dd.MM. HH:mm", Locale.getDefault()).format(Date(participationUntilTime ?: 0))
    }

    /**
     * Caps values above 100, so 120.5 becomes 100.0, while 42.3 and null pass through.
     */
    fun roundPercentageIfPossible(): Double? {
        return if ((participationPercentageProgress ?: 0.0) > 100) 100.00
        else participationPercentageProgress
    }

    /**
     * Rounds to two decimals, so 12.0 gives "12" and 12.5 gives "12.50".
     */
    fun formatBonusAmountIsPossible(): String {
        val valueAsString = "%.2f".format(bonusAmount)
        // Drop a zero fraction (".00" or ",00") from the formatted value
        return if (valueAsString.endsWith(".00") || valueAsString.endsWith(",00")) {
            // Cutting three characters drops the separator along with both zeros.
            valueAsString.substring(0, valueAsString.length - 3)
        } else {
            valueAsString
        }
    }
    
    fun formatParticipationReleasedFundsIfPossible(): String {
        // Missing released funds show as a dash instead of a number.
        if(participationReleasedFunds ==null) return "-"
        
        val valueAsString = "%.2f".format(participationReleasedFunds)
        return if (valueAsString.endsWith(".00") || valueAsString.endsWith(",00")) {
            valueAsString.substring(0, valueAsString.length - 3)
        } else {
            valueAsString
        }
    }
    
    /**
     * The currency code appears only next to a released-funds number, and is empty when currency
     * is null.
     */
    fun showShowCurrency() : String{
        if(participationReleasedFunds ==null) return ""
        
        return currency?.alphabeticCode ?: ""
    }
}
