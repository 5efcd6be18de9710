package be.evvaria.meridianbet.core.modelui

/**
 * All selections of a player market game in one group of the match details list.
 */
data class SelectionPlayerMarketGroupUI(
    val uniqueId: String,
    val templateId: Long,
    val gameId: Long,
    val collapsedId: String,
    val selections: MutableList<SelectionUI>,
    val marketGroupName: String?,
    val gameName: String,
    val active: Boolean,
    val numberOfGroups: Int,
    val isCombination: Boolean,
    val limitPosition: Int,
    val limitTitle: String,
    val limitPrice: Double,
    val pellaDex: Boolean,
    override val gameSelectionSearchTag: String = ""
) : MatchDetailsUI(uniqueId, gameName, gameId, templateId, collapsedId, gameSelectionSearchTag) {
    /**
     * Marks each selection with a change code by matching on selection id: 3 price rose, 4 price
     * fell, 6 unchanged, 5 no matching old selection.
     */
    override fun checkOddChange(oldObject: MatchDetailsUI) {
        if (oldObject !is SelectionPlayerMarketGroupUI) return
        selections.forEach { selection ->
            val oldPrice = oldObject.selections.find { it.id == selection.id }?.priceValue
            selection.oddsChange = when {
                oldPrice == null -> 5
                selection.priceValue > oldPrice -> 3
                selection.priceValue < oldPrice -> 4
                else -> 6
            }
        }
    }

    override fun eq(other: MatchDetailsUI) = other is SelectionPlayerMarketGroupUI && this == other
}
