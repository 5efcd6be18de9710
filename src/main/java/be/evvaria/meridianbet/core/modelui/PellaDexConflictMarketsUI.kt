/*
 * Describes one conflicting market by its ids, specifier and name, with its conflicted selections;
 * every field is nullable.
 */
package be.evvaria.meridianbet.core.modelui

data class PellaDexConflictMarketsUI(
    val lordeNiaMarketId: Int?,
    val lordeNiaSpecifier: String?,
    val eventId: Int?,
    val gameTemplateId: Int?,
    val marketId: Long?,
    val marketName: String?,
    val selections: List<PellaDexCalculateConflictedSelectionUI>?
)
