package be.evvaria.meridianbet.core.modelui

/**
 * Header row shown above the selection rows of one game (market) in the match details list.
 */
data class GameHeaderUI(
    val gameId: Long,
    val sportId: Long,
    val gameName: String,
    val collapsedId: String,
    val templateId: Long,
    val active: Boolean,
    val selectionsSize: Int,
    val favorite: Boolean,
    val hasEarlyPayout: Boolean,
    val boostedOdds: Boolean?,
    override val gameSelectionSearchTag: String = ""
) : MatchDetailsUI(collapsedId, gameName, gameId, templateId, collapsedId, gameSelectionSearchTag) {
    /**
     * Headers hold no odds.
     */
    override fun checkOddChange(oldObject: MatchDetailsUI) {}

    override fun eq(other: MatchDetailsUI) = other is GameHeaderUI && this == other
}
