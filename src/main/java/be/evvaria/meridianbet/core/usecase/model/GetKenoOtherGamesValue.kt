/*
 * Pairs the current event id with a list of template ids.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetKenoOtherGamesValue(
    val currentEventId: Long,
    val nonOtherTemplateIds: List<Int>
)
