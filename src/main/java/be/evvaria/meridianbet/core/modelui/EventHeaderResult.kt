/*
 * A sealed result shape for event headers: either indexed period scores or an icon with items,
 * each tied to a sport id.
 */
package be.evvaria.meridianbet.core.modelui

sealed class EventHeaderResult() {
    data class EventHeaderSimpleResult(
        val index: Int,
        val periodScores: List<Int> = emptyList(),
        val sportId: Long,
    ) : EventHeaderResult()
    data class EventHeaderIconResult(
        val icon: Int,
        val items: List<Int> = emptyList(),
        val sportId: Long,
    ) : EventHeaderResult()
}
