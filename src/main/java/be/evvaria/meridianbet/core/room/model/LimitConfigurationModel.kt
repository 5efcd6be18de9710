/*
 * Holds the limit configuration as one Room row whose id defaults to 1: flags for which kinds of
 * limit are on, balance limits, and the allowed durations for timeout, self-exclusion and pause.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room can store the list fields only through registered type converters.
 */
@Entity(tableName = "limit_configuration")
data class LimitConfigurationModel(
    @PrimaryKey
    var id: Int = 1,
    var balanceLimits: List<BalanceLimitsModel> = listOf(),
    var timeoutLimit: Boolean = false,
    var selfExclusionLimit: Boolean = false,
    var sessionTimerLimit: Boolean = false,
    var availabilityPeriodLimit: Boolean = false,
    var pauseLimit: Boolean = false,
    var timeoutDurationConfiguration: List<DurationConfigurationModel> = listOf(),
    var selfExclusionDurationConfiguration: List<DurationConfigurationModel> = listOf(),
    var pauseDurationConfiguration: List<PauseDurationConfigurationModel> = listOf()
)
