/*
 * Game row of selections whose gameId reaches MatchDetailsUI as both text and number.
 */
package be.evvaria.meridianbet.core.modelui

data class FirstNumberColor(
	val uniqueId: String,
	var templateId: Long = -1,
	val gameId: Long,
	val collapsedId: String = "",
	val selections: List<SelectionUI>,
	val gameName: String = "",
	val active: Boolean = false,
	val numberOfGroups: Int = 0,
	var isCombination: Boolean = false,
	var limitPosition: Int = -1,
	var limitTitle: String = "",
	var limitPrice: Double = 0.0
) : MatchDetailsUI(gameId.toString(), gameName, gameId, templateId, collapsedId) {

	/**
	 * Empty, so no odd changes are detected for this row.
	 */
	override fun checkOddChange(oldObject: MatchDetailsUI) {

	}

	/**
	 * Uses data-class equality, so every constructor field, mutable ones included, must match.
	 */
	override fun eq(other: MatchDetailsUI): Boolean {
		return this == other
	}
}
