/*
 * Stores one Room row per weekday, keyed by the day string, with the current and optional next
 * daily availability limits and a sort index.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The prefixes c_ and n_ keep the columns of both embedded limit objects distinct in one table.
 */
@Entity(tableName = "limit_availability_period")
data class LimitAvailabilityPeriodModel(
    @PrimaryKey
    var dayOfWeek: String = "",
    @Embedded(prefix = "c_")
    var currentAvailabilityPeriodDailyLimit: LimitAvailabilityPeriodDataModel? = null,
    @Embedded(prefix = "n_")
    var nextAvailabilityPeriodDailyLimit: LimitAvailabilityPeriodDataModel? = null,
    var orderIndex: Int = 0,
) {
    companion object {
        /**
         * Default day: the current period repeats weekly and is active all day, with no next
         * period.
         */
        fun getEmptyDay(day: String, order: Int): LimitAvailabilityPeriodModel {
            return LimitAvailabilityPeriodModel(
                dayOfWeek = day,
                currentAvailabilityPeriodDailyLimit = LimitAvailabilityPeriodDataModel(
                    repeatsEveryWeek = true,
                    availabilityType = "ACTIVE_THROUGHOUT_THE_DAY"
                ),
                nextAvailabilityPeriodDailyLimit = null,
                orderIndex = order
            )
        }
    }
}
