/*
 * Holds jackpot statistics for four levels, each with the same six values: current amount, win
 * count, largest win and its date, and last win and its date.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

import java.util.Date

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset
 * set. Missing data therefore stays null rather than zero. Data class equality compares all
 * twenty-four values.
 */
data class JackpotCards(
    val currentLevelI: Long? = null,
    val winsLevelI: Int? = null,
    val largestWinLevelI: Long? = null,
    val largestWinDateLevelI: Date? = null,
    val lastWinLevelI: Long? = null,
    val lastWinDateLevelI: Date? = null,

    val currentLevelII: Long? = null,
    val winsLevelII: Int? = null,
    val largestWinLevelII: Long? = null,
    val largestWinDateLevelII: Date? = null,
    val lastWinLevelII: Long? = null,
    val lastWinDateLevelII: Date? = null,

    val currentLevelIII: Long? = null,
    val winsLevelIII: Int? = null,
    val largestWinLevelIII: Long? = null,
    val largestWinDateLevelIII: Date? = null,
    val lastWinLevelIII: Long? = null,
    val lastWinDateLevelIII: Date? = null,

    val currentLevelIV: Long? = null,
    val winsLevelIV: Int? = null,
    val largestWinLevelIV: Long? = null,
    val largestWinDateLevelIV: Date? = null,
    val lastWinLevelIV: Long? = null,
    val lastWinDateLevelIV: Date? = null,
)
