package be.evvaria.meridianbet.core.modelui

/**
 * The Lucky Six first-ball-colour game in the match details list: all of the game's selections in
 * one group (template 2661), shown as up to eight colour icons; fields as in SelectionGroupUI.
 */
data class SelectionSolroLixGroupFirstBallColorUI(
    val uniqueId: String,
    val templateId: Long,
    val gameId: Long,
    val collapsedId: String,
    val selections: MutableList<SelectionUI>,
    val gameName: String,
    val active: Boolean,
    val numberOfGroups: Int,
    val isCombination: Boolean,
    val limitPosition: Int,
    val limitTitle: String,
    val limitPrice: Double,
    override val gameSelectionSearchTag: String = ""
) : MatchDetailsUI(uniqueId, gameName, gameId, templateId, collapsedId, gameSelectionSearchTag) {
    /**
     * Marks each selection with a change code by matching on selection id: 3 price rose, 4 price
     * fell, 6 unchanged, 5 no matching old selection.
     */
    override fun checkOddChange(oldObject: MatchDetailsUI) {
        if (oldObject !is SelectionSolroLixGroupFirstBallColorUI) return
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

    override fun eq(other: MatchDetailsUI) = other is SelectionSolroLixGroupFirstBallColorUI && this == other
}
