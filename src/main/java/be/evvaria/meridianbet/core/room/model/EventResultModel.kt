/*
 * Result data flattened into event header rows under "result_" columns; every field has a default,
 * so a no-argument instance is an empty result.
 */
package be.evvaria.meridianbet.core.room.model

data class EventResultModel(
    var score: List<Int> = emptyList(),
    var periodScores: List<List<Int>> = emptyList(),
    var redCards: List<Int> = emptyList(),
    var yellowCards: List<Int> = emptyList(),
    var corners: List<Int> = emptyList(),
    var servingIndex: Int? = null,
)
