/*
 * Provides extension helpers that turn nullable response parts into room models with non-null
 * defaults, plus a goal total.
 */
@file:JvmName("LiveEventsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.EventLordeNiaModel
import be.evvaria.meridianbet.core.room.model.EventResultModel

/**
 * Sums the list, so [2, 1] gives 3; a null or empty list gives 0.
 */
fun List<Int>?.calculateTotalGoals(): Int {
     return this?.sum()
         ?: 0
}

/**
 * Missing strings become empty and a missing outright flag becomes false; lordeNiaId passes
 * through unchanged.
 */
fun EventLordeNia.mapToModel() = EventLordeNiaModel(
    lordeNiaId = lordeniaId,
    locale = locale ?: "",
    type = type ?: "",
    name = name ?: "",
    isUnifiedOutright = isUnifiedOutright ?: false
)

/**
 * Null score, period, card and corner lists become empty lists; servingIndex is passed through
 * unchanged.
 */
fun EventResult.mapToModel() = EventResultModel(
    score = results ?: listOf(),
    periodScores = periodScores ?: listOf(),
    redCards = redCards ?: listOf(),
    yellowCards = yellowCards ?: listOf(),
    corners = corners ?: listOf(),
    servingIndex = servingIndex
)
