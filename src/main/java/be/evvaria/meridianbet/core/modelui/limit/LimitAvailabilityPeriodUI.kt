/*
 * Turns a limit's current and next daily availability periods into display strings, and treats a
 * missing period as ACTIVE_THROUGHOUT_THE_DAY. getType picks the raw type. getValueText turns that
 * type into either an hour range or a localized alias. The public getters apply these two helpers
 * to the current or the next period.
 */
package be.evvaria.meridianbet.core.modelui.limit

import app.format.NameResolver
import app.format.OddsFormatter
import app.constants.ActivityScheduleConstants
import app.util.common.CommonUtils
import unnamed.CollectionUtils

import java.util.Date

data class LimitAvailabilityPeriodUI(
    var dayOfWeek: String = "",
    var currentAvailabilityPeriodDailyLimit: LimitAvailabilityPeriodDataUI? = null,
    var nextAvailabilityPeriodDailyLimit: LimitAvailabilityPeriodDataUI? = null,
) {
    /**
     * A null period counts as active all day, so callers never get an empty type.
     */
    private fun getType(value: LimitAvailabilityPeriodDataUI?): String {
        return if (value == null) {
            "ACTIVE_THROUGHOUT_THE_DAY"
        } else {
            value.availabilityType
        }
    }

    private fun getValueText(value: LimitAvailabilityPeriodDataUI?): String {
        val type = getType(value)
        return if (type == "ACTIVE_ON_SPECIFIC_TIME_FRAME") {
            // Minutes are divided by 60 with Long integer division, so 570 gives hour 9 and the
            // leftover minutes are dropped; a missing bound falls back to 0.
            val startTime =
                (value?.activeOnSpecificTimeStartTimeInMinutes ?: 0L) / 60
            val endTime =
                (value?.activeOnSpecificTimeEndTimeInMinutes ?: 0L) / 60
            return CollectionUtils.concat3(
                (OddsFormatter.hourOption(startTime.toInt()).displayName ?: ""),
                " - ",
                OddsFormatter.hourOption(endTime.toInt()).displayName ?: ""
            )
        } else {
            // Every other type is mapped through ActivityScheduleConstants.toApStatus and then
            // resolved as a localized alias.
            NameResolver.resolveAlias(ActivityScheduleConstants.toApStatus(type))
        }
    }

    fun getCurrentStatusText(): String {
        // Returns the raw type string, not the localized text that getCurrentValueText produces.
        return getType(currentAvailabilityPeriodDailyLimit)
    }

    fun getCurrentValueText(): String {
        return getValueText(currentAvailabilityPeriodDailyLimit)
    }
    fun getNextStatusText(): String {
        return getType(nextAvailabilityPeriodDailyLimit)
    }

    fun getNextTimeEffective(): String {
        // Joins the localized label, a colon and the start time as dd/MM/yyyy HH:mm. A null
        // startTimeUTC is formatted as Date(0), and with no next period the result is an empty
        // string.
        return nextAvailabilityPeriodDailyLimit?.run {
            CollectionUtils.concat3(
                NameResolver.resolveAlias("ap_effective_from"),
                ": ",
                CommonUtils.formatDate(
                    "dd/MM/yyyy HH:mm",
                    Date(startTimeUTC ?: 0L)
                )
            )
        } ?: kotlin.run {
            ""
        }
    }

    fun getNextValueText(): String {
        return getValueText(nextAvailabilityPeriodDailyLimit)
    }

    /**
     * This is true exactly when getNextTimeEffective returns non-empty text.
     */
    fun isVisibleNext(): Boolean {
        return nextAvailabilityPeriodDailyLimit != null
    }
}
